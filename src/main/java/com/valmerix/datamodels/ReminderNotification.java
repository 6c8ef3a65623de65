package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model ReminderNotification (Gson: each key is the field name).
 */
public class ReminderNotification implements Serializable {

    private String title;
    private String description;
    private String time;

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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
