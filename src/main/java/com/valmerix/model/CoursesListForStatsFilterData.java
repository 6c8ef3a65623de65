/*
 * One course option for the stats filter, with the name to show and the id to filter by. Both are
 * strings read from JSON and are null when a key is absent.
 */
package com.valmerix.model;

import java.io.Serializable;

/**
 * JSON model CoursesListForStatsFilterData (Gson: each key is the field name).
 */
public class CoursesListForStatsFilterData implements Serializable {

    private String courseName;
    private String courseId;

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
