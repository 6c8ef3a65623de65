package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model BundleCoursesResponse (Gson: each key is the field name).
 */
public class BundleCoursesResponse implements Serializable {

    private String bundlecourselist;

    public String getBundlecourselist() {
        return bundlecourselist;
    }

    public void setBundlecourselist(String bundlecourselist) {
        this.bundlecourselist = bundlecourselist;
    }
}
