/*
 * Groups a list of courses with a list of categories, a user id and a showCourses flag as one JSON
 * response.
 */
package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model CourseWithCategories (Gson: each key is the field name).
 */
public class CourseWithCategories implements Serializable {

    /**
     * Either list stays null, not empty, when its key is missing from the JSON, so check for null
     * before looping.
     */
    private ArrayList<Course> courses;
    private ArrayList<Category> categories;
    private String userId;
    /**
     * False when the JSON omits the key.
     */
    private boolean showCourses;

    public ArrayList<Course> getCourses() {
        return courses;
    }

    public void setCourses(ArrayList<Course> courses) {
        this.courses = courses;
    }

    public ArrayList<Category> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<Category> categories) {
        this.categories = categories;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isShowCourses() {
        return showCourses;
    }

    public void setShowCourses(boolean showCourses) {
        this.showCourses = showCourses;
    }
}
