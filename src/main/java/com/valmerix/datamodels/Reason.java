package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model Reason (Gson: each key is the field name).
 */
public class Reason implements Serializable {

    private int icon;
    private String text;

    /** A step of the referral explanation: its icon (drawable) and text. */
    public Reason(int icon, String text) {
        this.icon = icon;
        this.text = text;
    }

    public int getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }
}
