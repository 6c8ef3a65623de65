/*
 * Holds one filter entry, a title plus checked and locked flags, filled by Gson from keys of the
 * same names, with both flags false and the title null when absent.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model FilterItem (Gson: each key is the field name).
 */
public class FilterItem implements Serializable {

    private String title;
    private boolean checked;
    private boolean locked;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
