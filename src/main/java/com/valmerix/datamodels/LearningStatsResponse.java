/*
 * Holds a user's learning statistics as Gson reads them: the time, streak, day, document and test
 * totals are strings passed through as sent, while the three badge tallies are ints that read as 0
 * when their keys are absent. Nothing here parses or checks the strings, so display code must
 * handle null and whatever format the server chose.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model LearningStatsResponse (Gson: each key is the field name).
 */
public class LearningStatsResponse implements Serializable {

    /**
     * Strings rather than numbers, so arithmetic such as comparing currentStreak with
     * longestStreak needs parsing first.
     */
    private String totalTime;
    private String longestStreak;
    private String totalDays;
    private String totalDocs;
    private String totalTests;
    private String todayTime;
    private String currentStreak;
    /**
     * The digits in badge3xCount, badge5xCount and badge7xCount are part of the JSON keys, since
     * Gson binds by field name; renaming these fields would stop them being filled.
     */
    private int badge3xCount;
    private int badge5xCount;
    private int badge7xCount;

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public String getLongestStreak() {
        return longestStreak;
    }

    public void setLongestStreak(String longestStreak) {
        this.longestStreak = longestStreak;
    }

    public String getTotalDays() {
        return totalDays;
    }

    public void setTotalDays(String totalDays) {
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

    public String getCurrentStreak() {
        return currentStreak;
    }

    public void setCurrentStreak(String currentStreak) {
        this.currentStreak = currentStreak;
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
