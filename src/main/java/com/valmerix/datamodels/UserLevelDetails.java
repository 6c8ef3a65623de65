/*
 * Holds a user's level and earning figures along with a status code and a message. Every field has
 * a plain getter and setter, and none is computed from another. Counts are ints that read 0 when
 * unset, while the point and money amounts are text or a boxed Double.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model UserLevelDetails (Gson: each key is the field name).
 */
public class UserLevelDetails implements Serializable {

    /**
     * Several pairs keep similar counts in separate fields: upvotes and upvoteCount, learnMinutes
     * and learningMinutes, correctAnswers and correctAnswerCount, content and contentCount, and
     * test and testCount. Setting one leaves its partner at 0, so read the one the source fills.
     */
    private int upvotes;
    /**
     * upvotePoints and correctAnswerPoints are Strings, unlike the int counts, so arithmetic on
     * them needs parsing and a null check.
     */
    private String upvotePoints;
    private String correctAnswerPoints;
    private int learnMinutes;
    private int correctAnswers;
    private int content;
    private int test;
    /**
     * level is a plain int with no range check, so any value, including a negative one, is stored
     * as given.
     */
    private int level;
    private int contentCount;
    private int testCount;
    /**
     * EMoney is a boxed Double and is null when unset; unboxing it, as in getEMoney() * 2, then
     * throws a NullPointerException.
     */
    private Double EMoney;
    private String currency;
    private int upvoteCount;
    private int joiningBonus;
    private int learningMinutes;
    private int correctAnswerCount;
    /**
     * statusCode reads 0 when unset, so a result of 0 cannot be told apart from a missing code.
     */
    private int statusCode;
    private String message;
    /**
     * emoneyAmount is a String kept apart from EMoney; neither getter converts to or falls back on
     * the other.
     */
    private String emoneyAmount;

    public int getUpvotes() {
        return upvotes;
    }

    public void setUpvotes(int upvotes) {
        this.upvotes = upvotes;
    }

    public String getUpvotePoints() {
        return upvotePoints;
    }

    public void setUpvotePoints(String upvotePoints) {
        this.upvotePoints = upvotePoints;
    }

    public String getCorrectAnswerPoints() {
        return correctAnswerPoints;
    }

    public void setCorrectAnswerPoints(String correctAnswerPoints) {
        this.correctAnswerPoints = correctAnswerPoints;
    }

    public int getLearnMinutes() {
        return learnMinutes;
    }

    public void setLearnMinutes(int learnMinutes) {
        this.learnMinutes = learnMinutes;
    }

    public int getCorrectAnswers() {
        return correctAnswers;
    }

    public void setCorrectAnswers(int correctAnswers) {
        this.correctAnswers = correctAnswers;
    }

    public int getContent() {
        return content;
    }

    public void setContent(int content) {
        this.content = content;
    }

    public int getTest() {
        return test;
    }

    public void setTest(int test) {
        this.test = test;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getContentCount() {
        return contentCount;
    }

    public void setContentCount(int contentCount) {
        this.contentCount = contentCount;
    }

    public int getTestCount() {
        return testCount;
    }

    public void setTestCount(int testCount) {
        this.testCount = testCount;
    }

    public Double getEMoney() {
        return EMoney;
    }

    public void setEMoney(Double EMoney) {
        this.EMoney = EMoney;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getUpvoteCount() {
        return upvoteCount;
    }

    public void setUpvoteCount(int upvoteCount) {
        this.upvoteCount = upvoteCount;
    }

    public int getJoiningBonus() {
        return joiningBonus;
    }

    public void setJoiningBonus(int joiningBonus) {
        this.joiningBonus = joiningBonus;
    }

    public int getLearningMinutes() {
        return learningMinutes;
    }

    public void setLearningMinutes(int learningMinutes) {
        this.learningMinutes = learningMinutes;
    }

    public int getCorrectAnswerCount() {
        return correctAnswerCount;
    }

    public void setCorrectAnswerCount(int correctAnswerCount) {
        this.correctAnswerCount = correctAnswerCount;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getEmoneyAmount() {
        return emoneyAmount;
    }

    public void setEmoneyAmount(String emoneyAmount) {
        this.emoneyAmount = emoneyAmount;
    }
}
