/*
 * Carries a practice quiz's rank, total attempt count and percentile between the JSON reply and
 * the screens, with plain getters and setters and no other logic.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model QuizResultPractiseStats (Gson: each key is the field name).
 */
public class QuizResultPractiseStats implements Serializable {

    /**
     * Stored as text: a JSON number such as 12 is read as "12", and an absent key leaves null.
     */
    private String rank;
    private String totalAttempt;
    private String percentile;

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getTotalAttempt() {
        return totalAttempt;
    }

    public void setTotalAttempt(String totalAttempt) {
        this.totalAttempt = totalAttempt;
    }

    public String getPercentile() {
        return percentile;
    }

    public void setPercentile(String percentile) {
        this.percentile = percentile;
    }
}
