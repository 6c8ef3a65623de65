package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model ViewedContent (Gson: each key is the field name): one entry of a "list" answer
 * (a study day, or a viewed or rated doc/video), with the fields of SearchResponse and the
 * doc/video's own.
 */
public class ViewedContent extends SearchResponse implements Serializable {

    private long id;
    private String title;
    private String type;
    private String courseName;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getCourseName() {
        return courseName;
    }
}
