/*
 * Holds a bundle's courses as read from JSON: a list of Course objects plus one string field, each
 * with a getter and setter.
 */
package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model BundleCoursesResponse (Gson: each key is the field name).
 */
public class BundleCoursesResponse implements Serializable {

    /**
     * A single String, separate from the courses list and not parsed into it here.
     */
    private String bundlecourselist;
    private ArrayList<Course> courses;

    public String getBundlecourselist() {
        return bundlecourselist;
    }

    public void setBundlecourselist(String bundlecourselist) {
        this.bundlecourselist = bundlecourselist;
    }

    public ArrayList<Course> getCourses() {
        return courses;
    }

    public void setCourses(ArrayList<Course> courses) {
        this.courses = courses;
    }
}
