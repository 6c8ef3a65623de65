package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model CourseStats (Gson: each key is the field name).
 */
public class CourseStats implements Serializable {

    private String let;

    public String getLet() {
        return let;
    }

    public void setLet(String let) {
        this.let = let;
    }
}
