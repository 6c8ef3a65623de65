package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * JSON model SaveForumPostResponse (Gson: each key is the field name).
 */
public class SaveForumPostResponse implements Serializable {

    // The server sends the assistant's answer as "answer".
    @SerializedName(value = "answer", alternate = {"answerText"})
    private String answerText;
    private String message;

    public String getAnswerText() {
        return answerText;
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
