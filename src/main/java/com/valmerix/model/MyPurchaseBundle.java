/*
 * A page of purchased bundles read from JSON, made up of the bundles themselves and a viewAll
 * flag. viewAll is a primitive, so an absent key reads as false, while a missing bundle list stays
 * null.
 */
package com.valmerix.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model MyPurchaseBundle (Gson: each key is the field name).
 */
public class MyPurchaseBundle implements Serializable {

    private ArrayList<com.valmerix.datamodels.Course> bundleList;
    private boolean viewAll;

    public ArrayList<com.valmerix.datamodels.Course> getBundleList() {
        return bundleList;
    }

    public void setBundleList(ArrayList<com.valmerix.datamodels.Course> bundleList) {
        this.bundleList = bundleList;
    }

    public boolean isViewAll() {
        return viewAll;
    }

    public void setViewAll(boolean viewAll) {
        this.viewAll = viewAll;
    }
}
