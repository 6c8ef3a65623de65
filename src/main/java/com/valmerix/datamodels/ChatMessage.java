/*
 * Carries one chat message as Gson reads it: the sender id, the text and the creation date, all as
 * strings.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model ChatMessage (Gson: each key is the field name).
 */
public class ChatMessage implements Serializable {

    private String userId;
    private String message;
    /**
     * The raw string from the JSON; no date parsing or time zone handling happens here.
     */
    private String createdDate;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }
}
