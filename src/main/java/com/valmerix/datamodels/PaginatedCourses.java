/*
 * One page of Course items, with a flag telling whether another page follows.
 */
package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model PaginatedCourses (Gson: each key is the field name).
 */
public class PaginatedCourses implements Serializable {

    private ArrayList<Course> courses;
    private boolean more;

    public ArrayList<Course> getCourses() {
        return courses;
    }

    public void setCourses(ArrayList<Course> courses) {
        this.courses = courses;
    }

    /**
     * hasMore and isMore read the same field; a reply without the key leaves it false, the same as
     * an explicit false.
     */
    public boolean hasMore() {
        return more;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }
}
