/*
 * Injection entry point the activity component is cast to for CourseActivity.
 */
package com.valmerix.Course;

public interface CourseActivityInjector {
    void inject(CourseActivity courseActivity);
}
