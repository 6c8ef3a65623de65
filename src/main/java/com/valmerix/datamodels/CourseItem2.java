package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model CourseItem2 (Gson: each key is the field name).
 */
public class CourseItem2 implements Serializable {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
