/*
 * Describes one entry of a course's content list as Gson parses it: a sort order, an int type and
 * a text content type, each with a plain getter and setter and no checks.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model CourseContentList (Gson: each key is the field name).
 */
public class CourseContentList implements Serializable {

    private int sortOrder;
    private int type;
    private String contentType;

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}
