/*
 * Holds one enrolled bundle for display as four strings: its id, a count, a title and an image
 * reference, each with a plain getter and setter.
 */
package com.valmerix.model;

import java.io.Serializable;

/**
 * JSON model UserEnrolledData (Gson: each key is the field name).
 */
public class UserEnrolledData implements Serializable {

    private String bundleId;
    /**
     * This is a string, not a number, so callers must parse it before any arithmetic. A missing
     * key leaves it null.
     */
    private String count;
    private String title;
    private String image;

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
