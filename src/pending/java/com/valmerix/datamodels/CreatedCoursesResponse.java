package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model CreatedCoursesResponse (Gson: each key is the field name).
 */
public class CreatedCoursesResponse implements Serializable {

    private String createdCourses;
    private CreatedCoursesResponse.CreatedCourse CreatedCourse;

    public String getCreatedCourses() {
        return createdCourses;
    }

    public void setCreatedCourses(String createdCourses) {
        this.createdCourses = createdCourses;
    }

    public CreatedCoursesResponse.CreatedCourse getCreatedCourse() {
        return CreatedCourse;
    }

    public void setCreatedCourse(CreatedCoursesResponse.CreatedCourse CreatedCourse) {
        this.CreatedCourse = CreatedCourse;
    }

    public static class CreatedCourse implements Serializable {

    }
}
