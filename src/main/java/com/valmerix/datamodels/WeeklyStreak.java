package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model WeeklyStreak (Gson: each key is the field name).
 */
public class WeeklyStreak implements Serializable {

    private String date;
    private String readTime;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getReadTime() {
        return readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }
}
