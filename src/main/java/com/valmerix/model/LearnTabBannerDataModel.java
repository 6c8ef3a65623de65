package com.valmerix.model;

import com.valmerix.datamodels.Banner;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model LearnTabBannerDataModel (Gson: each key is the field name).
 */
public class LearnTabBannerDataModel implements Serializable {

    private ArrayList<Banner> bannerList;

    public ArrayList<Banner> getBannerList() {
        return bannerList;
    }

    public void setBannerList(ArrayList<Banner> bannerList) {
        this.bannerList = bannerList;
    }
}
