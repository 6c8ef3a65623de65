/*
 * Holds one page of attempted questions read from JSON, with a flag telling whether another page
 * exists.
 */
package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model AttemptedQuestionsResponse (Gson: each key is the field name).
 */
public class AttemptedQuestionsResponse implements Serializable {

    private boolean nextPage;
    private ArrayList<Question> questions;

    /**
     * hasNextPage and isNextPage both return the same nextPage field, which is false when the key
     * is missing.
     */
    public boolean hasNextPage() {
        return nextPage;
    }

    public boolean isNextPage() {
        return nextPage;
    }

    public void setNextPage(boolean nextPage) {
        this.nextPage = nextPage;
    }

    public ArrayList<Question> getQuestions() {
        return questions;
    }

    public void setQuestions(ArrayList<Question> questions) {
        this.questions = questions;
    }
}
