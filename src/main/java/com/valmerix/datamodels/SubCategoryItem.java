package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model SubCategoryItem (Gson: each key is the field name).
 */
public class SubCategoryItem implements Serializable {

    private String name;

    private String time;

    public SubCategoryItem() {
    }

    /** A reminder slot: its label and its time of day ("9:00 AM"). */
    public SubCategoryItem(String name, String time) {
        this.name = name;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
