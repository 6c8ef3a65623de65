package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model CreatedCoursesResponse (Gson: each key is the field name).
 */
public class CreatedCoursesResponse implements Serializable {

    private String createdCourses;

    public String getCreatedCourses() {
        return createdCourses;
    }

    public void setCreatedCourses(String createdCourses) {
        this.createdCourses = createdCourses;
    }

    public static class CreatedCourse implements Serializable {

    }
}
