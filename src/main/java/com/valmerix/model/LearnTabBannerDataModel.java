package com.valmerix.model;

import com.valmerix.datamodels.BannerItem;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model LearnTabBannerDataModel (Gson: each key is the field name).
 */
public class LearnTabBannerDataModel implements Serializable {

    private ArrayList<BannerItem> bannerList;

    public ArrayList<BannerItem> getBannerList() {
        return bannerList;
    }

    public void setBannerList(ArrayList<BannerItem> bannerList) {
        this.bannerList = bannerList;
    }
}
