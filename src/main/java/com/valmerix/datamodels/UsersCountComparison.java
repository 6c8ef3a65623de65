package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model UsersCountComparison (Gson: each key is the field name).
 */
public class UsersCountComparison implements Serializable {

    private String myStats;
    private String otherStats;

    public String getMyStats() {
        return myStats;
    }

    public void setMyStats(String myStats) {
        this.myStats = myStats;
    }

    public String getOtherStats() {
        return otherStats;
    }

    public void setOtherStats(String otherStats) {
        this.otherStats = otherStats;
    }
}
