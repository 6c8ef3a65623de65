package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model StreakDay (Gson: each key is the field name).
 */
public class StreakDay implements Serializable {

    private String date;
    private String minutes;
    public String bundle;
    private String readTime;
    private String timeSpent;
    /** Whether the day is today (set by the screens that build the week). */
    public boolean isToday;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isToday() {
        return isToday;
    }

    public void setToday(boolean today) {
        this.isToday = today;
    }

    public String getMinutes() {
        return minutes;
    }

    public void setMinutes(String minutes) {
        this.minutes = minutes;
    }

    public String getBundle() {
        return bundle;
    }

    public void setBundle(String bundle) {
        this.bundle = bundle;
    }

    public String getReadTime() {
        return readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public String getTimeSpent() {
        return timeSpent;
    }

    public void setTimeSpent(String timeSpent) {
        this.timeSpent = timeSpent;
    }

    private String streakValue;

    /** The day's streak value; null, empty or "0" when nothing was studied that day. */
    public String getStreakValue() {
        return streakValue;
    }
}
