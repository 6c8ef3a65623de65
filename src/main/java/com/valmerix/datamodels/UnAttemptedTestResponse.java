/*
 * Holds two lists of Test, testList and tests, plus a details string; the lists are filled
 * separately, and whichever one a response lacks stays null.
 */
package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model UnAttemptedTestResponse (Gson: each key is the field name).
 */
public class UnAttemptedTestResponse implements Serializable {

    private ArrayList<Test> testList;
    private ArrayList<Test> tests;
    private String details;

    /**
     * getTestList() and getTests() never substitute for each other, so a caller must null-check
     * the one it reads.
     */
    public ArrayList<Test> getTestList() {
        return testList;
    }

    public void setTestList(ArrayList<Test> testList) {
        this.testList = testList;
    }

    public ArrayList<Test> getTests() {
        return tests;
    }

    public void setTests(ArrayList<Test> tests) {
        this.tests = tests;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
