package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model TestItem (Gson: each key is the field name).
 */
public class TestItem implements Serializable {

    private String quizId;
    private String guid;

    public String getQuizId() {
        return quizId;
    }

    public void setQuizId(String quizId) {
        this.quizId = quizId;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
