package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model CourseChapter (Gson: each key is the field name).
 */
public class CourseChapter implements Serializable {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
