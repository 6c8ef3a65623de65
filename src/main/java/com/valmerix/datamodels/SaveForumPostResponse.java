package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model SaveForumPostResponse (Gson: each key is the field name).
 */
public class SaveForumPostResponse implements Serializable {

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
