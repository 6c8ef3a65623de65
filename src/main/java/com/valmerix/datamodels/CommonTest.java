package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model CommonTest (Gson: each key is the field name).
 */
public class CommonTest implements Serializable {

    private String title;
    private String id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
