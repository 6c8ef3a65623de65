/*
 * Describes one slide as an image resource id with main and sub text, built empty or by the
 * three-argument constructor.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model Slider (Gson: each key is the field name).
 */
public class Slider implements Serializable {

    private String mainText;
    private int imageResource;
    private String subText;

    public String getMainText() {
        return mainText;
    }

    public void setMainText(String mainText) {
        this.mainText = mainText;
    }

    public int getImageResource() {
        return imageResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public Slider() {
    }

    /**
     * Arguments run image first, then main and sub text, an order unlike the field order; swapping
     * the two Strings compiles but shows each in the other's place.
     */
    public Slider(int imageResource, String mainText, String subText) {
        this.imageResource = imageResource;
        this.mainText = mainText;
        this.subText = subText;
    }
}
