package com.valmerix.activity;

import com.valmerix.datamodels.Course;

import java.util.function.Predicate;

/**
 * Keeps the enrolled courses of one category (by category id) for the all-documents list;
 * [source] names the list that asks.
 */
public final class CourseCategoryFilter implements Predicate<Course> {
    public final String catId;
    public final int source;

    public CourseCategoryFilter(String catId, int source) {
        this.catId = catId;
        this.source = source;
    }

    @Override
    public boolean test(Course course) {
        return course != null && catId != null && catId.equals(course.getCatId());
    }
}
