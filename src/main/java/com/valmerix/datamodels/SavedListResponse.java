/*
 * Groups saved items into three lists, contents, courses and tests, each of SavedList elements, so
 * one element type serves all three kinds.
 */
package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model SavedListResponse (Gson: each key is the field name).
 */
public class SavedListResponse implements Serializable {

    /**
     * A missing key leaves its list null rather than empty; the setters store the caller's list
     * itself, so later changes to it show here.
     */
    private ArrayList<SavedList> contentList;
    private ArrayList<SavedList> courseList;
    private ArrayList<SavedList> testList;

    public ArrayList<SavedList> getContentList() {
        return contentList;
    }

    public void setContentList(ArrayList<SavedList> contentList) {
        this.contentList = contentList;
    }

    public ArrayList<SavedList> getCourseList() {
        return courseList;
    }

    public void setCourseList(ArrayList<SavedList> courseList) {
        this.courseList = courseList;
    }

    public ArrayList<SavedList> getTestList() {
        return testList;
    }

    public void setTestList(ArrayList<SavedList> testList) {
        this.testList = testList;
    }
}
