/*
 * Holds profile statistics for a user: learning-time figures as preformatted strings, streak and
 * day counts as ints, badge counts, and lists of Content and Test items. Gson fills each field by
 * name. When a key is absent, numeric fields read 0 and strings and lists read null, so callers
 * must null-check contents and tests before iterating. The list getters return the stored lists
 * themselves, so changes to a returned list show up in this object.
 */
package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model OtherProfileBasicCounts (Gson: each key is the field name).
 */
public class OtherProfileBasicCounts implements Serializable {

    /**
     * Time and total figures are kept as Strings, so any units or formatting arrive from the
     * server as sent and nothing here parses them.
     */
    private String learningMinutes;
    private String countText;
    private String learningTime;
    /**
     * Streak and day counts are ints, so an absent key gives 0, which cannot be told apart from a
     * real zero.
     */
    private int longestStreak;
    private String totalLearningTime;
    private String totalTime;
    private int totalDays;
    private String totalDocs;
    private String totalTests;
    private String todayTime;
    private int currentStreak;
    /**
     * Null when the key is absent, not an empty list.
     */
    private ArrayList<Content> contents;
    private ArrayList<Test> tests;
    private int totalLearningDays;
    /**
     * The three badge counters are independent fields; nothing here sums or checks them against
     * each other.
     */
    private int badge3xCount;
    private int badge5xCount;
    private int badge7xCount;

    public String getLearningMinutes() {
        return learningMinutes;
    }

    public void setLearningMinutes(String learningMinutes) {
        this.learningMinutes = learningMinutes;
    }

    public String getCountText() {
        return countText;
    }

    public void setCountText(String countText) {
        this.countText = countText;
    }

    public String getLearningTime() {
        return learningTime;
    }

    public void setLearningTime(String learningTime) {
        this.learningTime = learningTime;
    }

    public int getLongestStreak() {
        return longestStreak;
    }

    public void setLongestStreak(int longestStreak) {
        this.longestStreak = longestStreak;
    }

    public String getTotalLearningTime() {
        return totalLearningTime;
    }

    public void setTotalLearningTime(String totalLearningTime) {
        this.totalLearningTime = totalLearningTime;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public int getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    public String getTotalDocs() {
        return totalDocs;
    }

    public void setTotalDocs(String totalDocs) {
        this.totalDocs = totalDocs;
    }

    public String getTotalTests() {
        return totalTests;
    }

    public void setTotalTests(String totalTests) {
        this.totalTests = totalTests;
    }

    public String getTodayTime() {
        return todayTime;
    }

    public void setTodayTime(String todayTime) {
        this.todayTime = todayTime;
    }

    public int getCurrentStreak() {
        return currentStreak;
    }

    public void setCurrentStreak(int currentStreak) {
        this.currentStreak = currentStreak;
    }

    /**
     * Returns the same list object held here, not a copy.
     */
    public ArrayList<Content> getContents() {
        return contents;
    }

    public void setContents(ArrayList<Content> contents) {
        this.contents = contents;
    }

    public ArrayList<Test> getTests() {
        return tests;
    }

    public void setTests(ArrayList<Test> tests) {
        this.tests = tests;
    }

    public int getTotalLearningDays() {
        return totalLearningDays;
    }

    public void setTotalLearningDays(int totalLearningDays) {
        this.totalLearningDays = totalLearningDays;
    }

    public int getBadge3xCount() {
        return badge3xCount;
    }

    public void setBadge3xCount(int badge3xCount) {
        this.badge3xCount = badge3xCount;
    }

    public int getBadge5xCount() {
        return badge5xCount;
    }

    public void setBadge5xCount(int badge5xCount) {
        this.badge5xCount = badge5xCount;
    }

    public int getBadge7xCount() {
        return badge7xCount;
    }

    public void setBadge7xCount(int badge7xCount) {
        this.badge7xCount = badge7xCount;
    }
}
