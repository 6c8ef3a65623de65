package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model Slider (Gson: each key is the field name).
 */
public class Slider implements Serializable {

    private String mainText;
    private String imageResource;

    public String getMainText() {
        return mainText;
    }

    public void setMainText(String mainText) {
        this.mainText = mainText;
    }

    public String getImageResource() {
        return imageResource;
    }

    public void setImageResource(String imageResource) {
        this.imageResource = imageResource;
    }
}
