package com.valmerix.activity;

import com.valmerix.datamodels.Course;

import java.util.HashMap;

/**
 * What the class picker (JoinNewCourseActivity) has selected so far: the number of picked courses
 * and the last state of each course shown, by id. Reset to 0 once the user is enrolled.
 */
public final class CourseStore {
    private static int count;
    private static final HashMap<String, Course> courses = new HashMap<>();

    private CourseStore() {
    }

    public static void setCount(int selected) {
        count = selected;
        if (selected == 0) courses.clear();
    }

    public static void updateCourse(Course course) {
        if (course != null && course.getCourseId() != null) courses.put(course.getCourseId(), course);
    }
}
