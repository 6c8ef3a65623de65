/*
 * Carries practice statistics as one String plus an int count that reads 0 when its key is absent.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model PracticeStatsResponse (Gson: each key is the field name).
 */
public class PracticeStatsResponse implements Serializable {

    private String practiceStats;
    private int count;

    public String getPracticeStats() {
        return practiceStats;
    }

    public void setPracticeStats(String practiceStats) {
        this.practiceStats = practiceStats;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
