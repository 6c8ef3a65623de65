package com.valmerix.model;

import java.io.Serializable;

/**
 * JSON model PurchasesData (Gson: each key is the field name).
 */
public class PurchasesData implements Serializable {

    private boolean extendable;
    private String id;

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
