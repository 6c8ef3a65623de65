/*
 * Wraps a list response: Gson fills data with BundleItem rows and items with the string under the
 * items key, and a missing data key leaves the list null rather than empty.
 */
package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model BundlesResponse (Gson: each key is the field name).
 */
public class BundlesResponse implements Serializable {

    public ArrayList<BundleItem> data;
    private String items;

    public ArrayList<BundleItem> getData() {
        return data;
    }

    public void setData(ArrayList<BundleItem> data) {
        this.data = data;
    }

    public String getItems() {
        return items;
    }

    public void setItems(String items) {
        this.items = items;
    }
}
