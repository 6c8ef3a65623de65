package com.valmerix.model;

import java.io.Serializable;

/**
 * JSON model OtherUsersTopResultsItem (Gson: each key is the field name).
 */
public class OtherUsersTopResultsItem implements Serializable {

    private String quizGuid;
    private String id;

    public String getQuizGuid() {
        return quizGuid;
    }

    public void setQuizGuid(String quizGuid) {
        this.quizGuid = quizGuid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    /** The test's title, and the user's score out of its total marks. */
    private String testTitle;
    private Double score;
    private Double totalMarks;

    public String getTestTitle() {
        return testTitle;
    }

    public Double getScore() {
        return score;
    }

    public Double getTotalMarks() {
        return totalMarks;
    }
}
