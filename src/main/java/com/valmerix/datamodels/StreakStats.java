/*
 * Carries six activity figures (read time, longest and current streak counts, learning days,
 * document and test counts) with a plain getter and setter for each and no logic linking them.
 * Every figure, counts included, is kept as a String, so a caller must parse it before comparing
 * or adding, and a key missing from the JSON leaves its field null.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model StreakStats (Gson: each key is the field name).
 */
public class StreakStats implements Serializable {

    /**
     * Text with no unit or format fixed here; nothing checks that it holds a number.
     */
    private String totalReadTime;
    private String longestStreakCount;
    private String totalLearningDays;
    private String docCount;
    private String testCount;
    private String streakCount;

    public String getTotalReadTime() {
        return totalReadTime;
    }

    public void setTotalReadTime(String totalReadTime) {
        this.totalReadTime = totalReadTime;
    }

    public String getLongestStreakCount() {
        return longestStreakCount;
    }

    public void setLongestStreakCount(String longestStreakCount) {
        this.longestStreakCount = longestStreakCount;
    }

    public String getTotalLearningDays() {
        return totalLearningDays;
    }

    public void setTotalLearningDays(String totalLearningDays) {
        this.totalLearningDays = totalLearningDays;
    }

    public String getDocCount() {
        return docCount;
    }

    public void setDocCount(String docCount) {
        this.docCount = docCount;
    }

    public String getTestCount() {
        return testCount;
    }

    public void setTestCount(String testCount) {
        this.testCount = testCount;
    }

    public String getStreakCount() {
        return streakCount;
    }

    public void setStreakCount(String streakCount) {
        this.streakCount = streakCount;
    }
}
