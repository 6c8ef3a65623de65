package com.valmerix.model;

import java.io.Serializable;

/**
 * JSON model PurchasesData (Gson: each key is the field name).
 */
public class PurchasesData implements Serializable {

    private boolean extendable;
    private String id;
    private String bundleId;
    private String courseId;
    private String catId;
    private String catName;
    private boolean isCourse;
    private String title;
    private String expiryDate;
    private boolean isExpired;
    private boolean shouldShowBanner;

    /** "0" for a single course bought outside a bundle. */
    public String getBundleId() {
        return bundleId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public boolean isCourse() {
        return isCourse;
    }

    public String getTitle() {
        return title;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public boolean isExpired() {
        return isExpired;
    }

    /** The purchase expires soon: its card shows the renew banner. */
    public boolean getShouldShowBanner() {
        return shouldShowBanner;
    }

    public boolean isExtendable() {
        return extendable;
    }

    public void setExtendable(boolean extendable) {
        this.extendable = extendable;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
