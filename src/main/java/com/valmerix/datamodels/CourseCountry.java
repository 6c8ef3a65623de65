/*
 * Holds one selectable country as parsed by Gson: an id, a name and a selected flag that starts
 * false and changes through setSelected. Nothing here enforces a single selection.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model CourseCountry (Gson: each key is the field name).
 */
public class CourseCountry implements Serializable {

    private boolean selected;
    private String id;
    private String name;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
