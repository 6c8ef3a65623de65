package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model SubscriptionItemsResponse (Gson: each key is the field name).
 */
public class SubscriptionItemsResponse implements Serializable {

    private String items;

    public String getItems() {
        return items;
    }

    public void setItems(String items) {
        this.items = items;
    }
}
