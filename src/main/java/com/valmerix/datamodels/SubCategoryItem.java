package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model SubCategoryItem (Gson: each key is the field name).
 */
public class SubCategoryItem implements Serializable {

    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
