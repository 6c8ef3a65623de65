package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model PracticeReport (Gson: each key is the field name).
 */
public class PracticeReport implements Serializable {

    private String weakTopics;
    private String incorrectQuestions;
    private PracticeReport.WeakTopic WeakTopic;

    public String getWeakTopics() {
        return weakTopics;
    }

    public void setWeakTopics(String weakTopics) {
        this.weakTopics = weakTopics;
    }

    public String getIncorrectQuestions() {
        return incorrectQuestions;
    }

    public void setIncorrectQuestions(String incorrectQuestions) {
        this.incorrectQuestions = incorrectQuestions;
    }

    public PracticeReport.WeakTopic getWeakTopic() {
        return WeakTopic;
    }

    public void setWeakTopic(PracticeReport.WeakTopic WeakTopic) {
        this.WeakTopic = WeakTopic;
    }

    public static class WeakTopic implements Serializable {

    }
}
