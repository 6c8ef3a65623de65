/*
 * Gathers a summary in one reply: lists of tests, contents and courses plus learning-time, streak,
 * badge and coupon figures. Keys absent from the JSON leave their fields at Java defaults, null
 * for lists and strings and 0 for the int counters. Counters come in two forms: streaks, day
 * totals and badge counts are ints, while times and the document and test totals are Strings
 * passed on as received.
 */
package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model RecommendationsResponse (Gson: each key is the field name).
 */
public class RecommendationsResponse implements Serializable {

    /**
     * Each list is null, not empty, when its key is missing; callers check before reading size().
     */
    private ArrayList<Test> tests;
    private ArrayList<Content> contents;
    private ArrayList<Course> courses;
    /**
     * An int field accepts a JSON number or a numeric string, so 7 and "7" both give 7, but a
     * non-numeric string such as "n/a" makes the whole parse fail.
     */
    private int longestStreak;
    /**
     * Time values stay text and are not converted to a duration here; a JSON number is kept as its
     * digits.
     */
    private String totalLearningTime;
    private String totalTime;
    private int totalDays;
    private String totalDocs;
    private String totalTests;
    private String todayTime;
    private int currentStreak;
    /**
     * Null when no coupon key is sent; nothing here checks the code's form.
     */
    private String couponCode;
    private String weakTopics;
    private int totalLearningDays;
    /**
     * The three badge counters are separate ints defaulting to 0, so a reply without them reads as
     * zero badges of each kind.
     */
    private int badge3xCount;
    private int badge5xCount;
    private int badge7xCount;

    public ArrayList<Test> getTests() {
        return tests;
    }

    public void setTests(ArrayList<Test> tests) {
        this.tests = tests;
    }

    public ArrayList<Content> getContents() {
        return contents;
    }

    public void setContents(ArrayList<Content> contents) {
        this.contents = contents;
    }

    public ArrayList<Course> getCourses() {
        return courses;
    }

    public void setCourses(ArrayList<Course> courses) {
        this.courses = courses;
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

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getWeakTopics() {
        return weakTopics;
    }

    public void setWeakTopics(String weakTopics) {
        this.weakTopics = weakTopics;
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
