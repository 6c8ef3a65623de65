/*
 * Holds one saved doubt as four strings: the poster names, the date, the question text and an id.
 * Each has a plain getter and setter, and nothing checks or parses the values.
 */
package com.valmerix.model;

import java.io.Serializable;

/**
 * JSON model SaveDoubtList (Gson: each key is the field name).
 */
public class SaveDoubtList implements Serializable {

    private String userNames;
    /**
     * Kept as the server's text; no date parsing happens here.
     */
    private String date;
    private String question;
    private String id;

    public String getUserNames() {
        return userNames;
    }

    public void setUserNames(String userNames) {
        this.userNames = userNames;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
