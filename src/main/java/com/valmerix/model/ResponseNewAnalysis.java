package com.valmerix.model;

import java.io.Serializable;

/**
 * JSON model ResponseNewAnalysis (Gson: each key is the field name).
 */
public class ResponseNewAnalysis implements Serializable {

    /** The questions of the user's submitted tests answered right, wrong and not at all. */
    private int totalCorrect;
    private int totalWrong;
    private int totalUnattempted;

    public int getTotalCorrect() {
        return totalCorrect;
    }

    public int getTotalWrong() {
        return totalWrong;
    }

    public int getTotalUnattempted() {
        return totalUnattempted;
    }
}
