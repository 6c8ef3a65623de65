/*
 * Carries a combined search result as three lists: contents as ContentItem2, tests and courses.
 */
package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model SearchAllResponse (Gson: each key is the field name).
 */
public class SearchAllResponse implements Serializable {

    /**
     * Contents use ContentItem2, a different element type from the Content lists of other replies;
     * each list is null when its key is missing.
     */
    private ArrayList<ContentItem2> contents;
    private ArrayList<Test> tests;
    private ArrayList<Course> courses;

    public ArrayList<ContentItem2> getContents() {
        return contents;
    }

    public void setContents(ArrayList<ContentItem2> contents) {
        this.contents = contents;
    }

    public ArrayList<Test> getTests() {
        return tests;
    }

    public void setTests(ArrayList<Test> tests) {
        this.tests = tests;
    }

    public ArrayList<Course> getCourses() {
        return courses;
    }

    public void setCourses(ArrayList<Course> courses) {
        this.courses = courses;
    }
}
