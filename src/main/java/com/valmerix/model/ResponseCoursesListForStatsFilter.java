package com.valmerix.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model ResponseCoursesListForStatsFilter (Gson: each key is the field name).
 */
public class ResponseCoursesListForStatsFilter implements Serializable {

    /** The courses of the user's attempted tests (the analysis header's chips). */
    private ArrayList<CoursesListForStatsFilterData> courses;

    public ArrayList<CoursesListForStatsFilterData> getCourses() {
        return courses;
    }
}
