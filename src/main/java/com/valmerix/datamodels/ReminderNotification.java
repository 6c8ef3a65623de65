/*
 * Describes one reminder by title, description and a long time value, built either empty for Gson
 * or in full by the three-argument constructor.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model ReminderNotification (Gson: each key is the field name).
 */
public class ReminderNotification implements Serializable {

    private String title;
    private String description;
    /**
     * A long, so values past the int range fit; 0 when neither a constructor argument nor a JSON
     * key sets it.
     */
    private long time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public ReminderNotification() {
    }

    public ReminderNotification(String title, String description, long time) {
        this.title = title;
        this.description = description;
        this.time = time;
    }
}
