package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model CourseProgress (Gson: each key is the field name).
 */
public class CourseProgress implements Serializable {

    private String progress;

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }
}
