/*
 * Holds a quiz as read from JSON for an attempt: its id and title, attempt limit and message,
 * remaining time, calculator flag and questions. Questions may arrive under any of three keys,
 * each kept in its own list with no merging between them.
 */
package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model AttemptQuiz (Gson: each key is the field name).
 */
public class AttemptQuiz implements Serializable {

    /**
     * ques, questions and questionList are independent of one another, and any of them is null
     * when its key is missing.
     */
    private ArrayList<Question> ques;
    private String title;
    private ArrayList<Question> questions;
    private int attemptLimit;
    private String attemptMessage;
    private String id;
    /**
     * An int count of seconds; a missing key leaves 0.
     */
    private int remainingSeconds;
    /**
     * A String, not a boolean, so it holds the flag exactly as the JSON sends it; nothing here
     * interprets it.
     */
    private String isUseCalculator;
    private ArrayList<Question> questionList;

    public ArrayList<Question> getQues() {
        return ques;
    }

    public void setQues(ArrayList<Question> ques) {
        this.ques = ques;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<Question> getQuestions() {
        return questions;
    }

    public void setQuestions(ArrayList<Question> questions) {
        this.questions = questions;
    }

    public int getAttemptLimit() {
        return attemptLimit;
    }

    public void setAttemptLimit(int attemptLimit) {
        this.attemptLimit = attemptLimit;
    }

    public String getAttemptMessage() {
        return attemptMessage;
    }

    public void setAttemptMessage(String attemptMessage) {
        this.attemptMessage = attemptMessage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getRemainingSeconds() {
        return remainingSeconds;
    }

    public void setRemainingSeconds(int remainingSeconds) {
        this.remainingSeconds = remainingSeconds;
    }

    public String getIsUseCalculator() {
        return isUseCalculator;
    }

    public void setIsUseCalculator(String isUseCalculator) {
        this.isUseCalculator = isUseCalculator;
    }

    public ArrayList<Question> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(ArrayList<Question> questionList) {
        this.questionList = questionList;
    }
}
