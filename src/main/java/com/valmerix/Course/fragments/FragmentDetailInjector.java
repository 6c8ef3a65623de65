/*
 * Injection entry point the fragment component is cast to for SubCourseFragment.
 */
package com.valmerix.Course.fragments;

public interface FragmentDetailInjector {
    void inject(SubCourseFragment fragment);
}
