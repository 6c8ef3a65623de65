package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model BannerItem (Gson: each key is the field name).
 */
public class BannerItem implements Serializable {

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
