package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model CourseCategory (Gson: each key is the field name).
 */
public class CourseCategory implements Serializable {

    private boolean active;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
