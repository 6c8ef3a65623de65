package com.valmerix.model;

import java.io.Serializable;

/**
 * JSON model MyPurchaseBundle (Gson: each key is the field name).
 */
public class MyPurchaseBundle implements Serializable {

    private String bundleList;
    private boolean viewAll;

    public String getBundleList() {
        return bundleList;
    }

    public void setBundleList(String bundleList) {
        this.bundleList = bundleList;
    }

    public boolean isViewAll() {
        return viewAll;
    }

    public void setViewAll(boolean viewAll) {
        this.viewAll = viewAll;
    }
}
