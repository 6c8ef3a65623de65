/*
 * Pairs two image strings for one picture, originalImage and shortImage, each filled by Gson from
 * the key of the same name and null when absent.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model ImageList (Gson: each key is the field name).
 */
public class ImageList implements Serializable {

    private String originalImage;
    private String shortImage;

    public String getOriginalImage() {
        return originalImage;
    }

    public void setOriginalImage(String originalImage) {
        this.originalImage = originalImage;
    }

    public String getShortImage() {
        return shortImage;
    }

    public void setShortImage(String shortImage) {
        this.shortImage = shortImage;
    }
}
