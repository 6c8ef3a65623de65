package com.valmerix.fragment;

import android.text.TextUtils;

import com.valmerix.datamodels.Course;

import java.util.function.Predicate;

/**
 * UnAttemptedTestFragment.filterValid: keeps the enrolled courses that exist (a course with an id).
 */
public final class ValidTestFilter implements Predicate<Course> {
    @Override
    public boolean test(Course course) {
        return course != null && !TextUtils.isEmpty(course.getId());
    }
}
