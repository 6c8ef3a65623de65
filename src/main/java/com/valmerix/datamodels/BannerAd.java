package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model BannerAd (Gson: each key is the field name).
 */
public class BannerAd implements Serializable {

    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
