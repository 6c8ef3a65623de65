package com.valmerix.activity;

/** Members injection of CourseActivity_Depricated by its activity component. */
public interface CourseActivity_Depricated_GeneratedInjector {
    void injectCourseActivity_Depricated(CourseActivity_Depricated activity);
}
