/*
 * Holds what a quiz start needs in one object: ids for the course, sub-course, quiz, quiz GUID and
 * bundle, the name and totals, timing values, a date window and a set of state flags. Booleans
 * default to false and ints to 0 when their keys are missing, so an empty reply reads as a quiz
 * not purchased, not paid, not started and with every timing value 0.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model StartQuiz (Gson: each key is the field name).
 */
public class StartQuiz implements Serializable {

    /**
     * Three timing ints sit apart, timeLimit, duration and quizTime; each is set only by its own
     * key, so nothing here keeps them equal.
     */
    private int timeLimit;
    private String courseId;
    /**
     * quizId and quizGuid are separate Strings with no link kept between them; a numeric JSON id
     * arrives as its digits.
     */
    private String quizId;
    /**
     * Unlike courseId and quizId, bundleId is an int, so a quoted numeric string such as "15"
     * still parses but a non-numeric one fails the whole reply.
     */
    private int bundleId;
    private boolean infinity;
    /**
     * totalQuestions is text while questionCount is an int; they are filled from different keys
     * and may disagree.
     */
    private String totalQuestions;
    private String quizName;
    private String totalMarks;
    /**
     * purchased, paid, free and paidTest are four independent flags; none is derived from another,
     * so each must be read on its own.
     */
    private boolean purchased;
    private boolean paid;
    private boolean started;
    private boolean alwaysOpen;
    private boolean expired;
    private String quizGuid;
    private String subCourseId;
    private int questionCount;
    private int duration;
    /**
     * Dates are kept as text in whatever form the server sends and are never parsed here.
     */
    private String startDate;
    private String endDate;
    private boolean resume;
    private boolean skipInstructions;
    private boolean attempted;
    /**
     * owner is public, so code can read or write it directly as well as through its getter and
     * setter.
     */
    public String owner;
    private boolean free;
    private boolean paidTest;
    /**
     * quizTime is 0 when its key is missing, the same value as an explicit 0.
     */
    private int quizTime;

    public int getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getQuizId() {
        return quizId;
    }

    public void setQuizId(String quizId) {
        this.quizId = quizId;
    }

    public int getBundleId() {
        return bundleId;
    }

    public void setBundleId(int bundleId) {
        this.bundleId = bundleId;
    }

    public boolean isInfinity() {
        return infinity;
    }

    public void setInfinity(boolean infinity) {
        this.infinity = infinity;
    }

    public String getTotalQuestions() {
        return totalQuestions;
    }

    public void setTotalQuestions(String totalQuestions) {
        this.totalQuestions = totalQuestions;
    }

    public String getQuizName() {
        return quizName;
    }

    public void setQuizName(String quizName) {
        this.quizName = quizName;
    }

    public String getTotalMarks() {
        return totalMarks;
    }

    public void setTotalMarks(String totalMarks) {
        this.totalMarks = totalMarks;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public boolean isStarted() {
        return started;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    public boolean isAlwaysOpen() {
        return alwaysOpen;
    }

    public void setAlwaysOpen(boolean alwaysOpen) {
        this.alwaysOpen = alwaysOpen;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public String getQuizGuid() {
        return quizGuid;
    }

    public void setQuizGuid(String quizGuid) {
        this.quizGuid = quizGuid;
    }

    public String getSubCourseId() {
        return subCourseId;
    }

    public void setSubCourseId(String subCourseId) {
        this.subCourseId = subCourseId;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public boolean isResume() {
        return resume;
    }

    public void setResume(boolean resume) {
        this.resume = resume;
    }

    public boolean isSkipInstructions() {
        return skipInstructions;
    }

    public void setSkipInstructions(boolean skipInstructions) {
        this.skipInstructions = skipInstructions;
    }

    public boolean isAttempted() {
        return attempted;
    }

    public void setAttempted(boolean attempted) {
        this.attempted = attempted;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public boolean isPaidTest() {
        return paidTest;
    }

    public void setPaidTest(boolean paidTest) {
        this.paidTest = paidTest;
    }

    public int getQuizTime() {
        return quizTime;
    }

    public void setQuizTime(int quizTime) {
        this.quizTime = quizTime;
    }
}
