/*
 * Holds a practice report: a list of weak topics and the incorrect questions as a single String
 * that nothing here parses.
 */
package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model PracticeReport (Gson: each key is the field name).
 */
public class PracticeReport implements Serializable {

    private ArrayList<PracticeReport.WeakTopic> weakTopics;
    private String incorrectQuestions;

    public ArrayList<PracticeReport.WeakTopic> getWeakTopics() {
        return weakTopics;
    }

    public void setWeakTopics(ArrayList<PracticeReport.WeakTopic> weakTopics) {
        this.weakTopics = weakTopics;
    }

    public String getIncorrectQuestions() {
        return incorrectQuestions;
    }

    public void setIncorrectQuestions(String incorrectQuestions) {
        this.incorrectQuestions = incorrectQuestions;
    }

    /**
     * WeakTopic declares no fields, so Gson builds each list element as an empty object and
     * ignores whatever keys the JSON item carries.
     */
    public static class WeakTopic implements Serializable {

    }
}
