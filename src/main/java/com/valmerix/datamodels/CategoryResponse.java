/*
 * Holds one page of a category listing: a category list, a course list and two separate paging
 * flags that Gson fills from different keys.
 */
package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model CategoryResponse (Gson: each key is the field name).
 */
public class CategoryResponse implements Serializable {

    private ArrayList<CategoryItem> categories;
    private ArrayList<Course> courses;
    /**
     * The hasMore key lands in this string, while hasMore() returns the boolean filled from the
     * "more" key; the two fields never update each other.
     */
    private String hasMore;
    private boolean more;

    public ArrayList<CategoryItem> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<CategoryItem> categories) {
        this.categories = categories;
    }

    public ArrayList<Course> getCourses() {
        return courses;
    }

    public void setCourses(ArrayList<Course> courses) {
        this.courses = courses;
    }

    public String getHasMore() {
        return hasMore;
    }

    public void setHasMore(String hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * Same value as isMore(); it reads more, not the hasMore string, so a payload that sends only
     * hasMore leaves this false.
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
