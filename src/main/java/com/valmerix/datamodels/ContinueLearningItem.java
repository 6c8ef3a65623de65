package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model ContinueLearningItem (Gson: each key is the field name).
 */
public class ContinueLearningItem implements Serializable {

    private String type;
    private long id;
    private String courseId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
