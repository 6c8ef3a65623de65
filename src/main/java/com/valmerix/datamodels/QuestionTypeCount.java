/*
 * Holds six difficulty counters in two triples: easy, medium and hard, and easyCount, mediumCount
 * and hardCount. Nothing here relates the two triples or totals them, and each counter is 0 when
 * its key is missing.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model QuestionTypeCount (Gson: each key is the field name).
 */
public class QuestionTypeCount implements Serializable {

    private int easy;
    private int medium;
    private int hard;
    /**
     * This triple is stored separately from the first one, so setting easy does not change
     * easyCount.
     */
    private int easyCount;
    private int mediumCount;
    private int hardCount;

    public int getEasy() {
        return easy;
    }

    public void setEasy(int easy) {
        this.easy = easy;
    }

    public int getMedium() {
        return medium;
    }

    public void setMedium(int medium) {
        this.medium = medium;
    }

    public int getHard() {
        return hard;
    }

    public void setHard(int hard) {
        this.hard = hard;
    }

    public int getEasyCount() {
        return easyCount;
    }

    public void setEasyCount(int easyCount) {
        this.easyCount = easyCount;
    }

    public int getMediumCount() {
        return mediumCount;
    }

    public void setMediumCount(int mediumCount) {
        this.mediumCount = mediumCount;
    }

    public int getHardCount() {
        return hardCount;
    }

    public void setHardCount(int hardCount) {
        this.hardCount = hardCount;
    }
}
