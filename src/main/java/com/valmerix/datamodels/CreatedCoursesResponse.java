/*
 * Wraps a list of created courses, each with a title and an image string.
 */
package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model CreatedCoursesResponse (Gson: each key is the field name).
 */
public class CreatedCoursesResponse implements Serializable {

    /**
     * Null when the JSON has no createdCourses key; Gson keeps the array's order.
     */
    private ArrayList<CreatedCoursesResponse.CreatedCourse> createdCourses;

    public ArrayList<CreatedCoursesResponse.CreatedCourse> getCreatedCourses() {
        return createdCourses;
    }

    public void setCreatedCourses(ArrayList<CreatedCoursesResponse.CreatedCourse> createdCourses) {
        this.createdCourses = createdCourses;
    }

    /**
     * Static, so Gson can create it without an outer instance; having no setters, it is filled
     * only through its fields.
     */
    public static class CreatedCourse implements Serializable {

        private String title;
        private String image;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }
    }
}
