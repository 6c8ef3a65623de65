/*
 * Injection entry point that the fragment component is cast to for CourseFragment.
 */
package com.valmerix.Course.fragments;

public interface FragmentInjector {
    void inject(CourseFragment fragment);
}
