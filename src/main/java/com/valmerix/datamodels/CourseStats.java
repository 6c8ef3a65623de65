/*
 * Holds counts of progress in one course (total and viewed contents, total and attempted tests)
 * plus a string field named let, all read from JSON. They are exposed both through bean getters
 * and through shorter accessors.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model CourseStats (Gson: each key is the field name).
 */
public class CourseStats implements Serializable {

    private String let;
    private int totalContents;
    private int attemptedTests;
    private int totalTests;
    private int viewedContents;

    public String getLet() {
        return let;
    }

    public void setLet(String let) {
        this.let = let;
    }

    public int getTotalContents() {
        return totalContents;
    }

    public void setTotalContents(int totalContents) {
        this.totalContents = totalContents;
    }

    public int getAttemptedTests() {
        return attemptedTests;
    }

    public void setAttemptedTests(int attemptedTests) {
        this.attemptedTests = attemptedTests;
    }

    public int getTotalTests() {
        return totalTests;
    }

    public void setTotalTests(int totalTests) {
        this.totalTests = totalTests;
    }

    public int getViewedContents() {
        return viewedContents;
    }

    public void setViewedContents(int viewedContents) {
        this.viewedContents = viewedContents;
    }

    /**
     * These four accessors return the same fields as the matching getters, so both spellings
     * always agree, and a value set through a setter shows up in either.
     */
    public int attemptedTests() {
        return attemptedTests;
    }

    public int totalTests() {
        return totalTests;
    }

    public int viewedContents() {
        return viewedContents;
    }

    public int totalContents() {
        return totalContents;
    }
}
