/*
 * Injection entry point the activity component is cast to for SubCourseActivity.
 */
package com.valmerix.Course;

public interface SubCourseInjector {
    void inject(SubCourseActivity subCourseActivity);
}
