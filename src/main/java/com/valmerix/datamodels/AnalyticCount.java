/*
 * Holds a learner's activity counts and times as read from JSON, with a getter and setter for each
 * field. Tests, videos and documents each appear under more than one key with differing types:
 * some counts are String, some int, and three are Integer starting at 0.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model AnalyticCount (Gson: each key is the field name).
 */
public class AnalyticCount implements Serializable {

    /**
     * Kept as a String while the other counts are int, so it carries whatever text the JSON gives,
     * and no arithmetic is done on it here.
     */
    private String totalTestsAttempted;
    private int totalVideosViewed;
    private int totalDocsViewed;
    /**
     * Both time totals are strings with no unit or format fixed here.
     */
    private String totalTimeSpent;
    private int testsAttemptedCount;
    private int videosViewedCount;
    private String totalLearningTime;
    private int docsViewedCount;
    /**
     * These start at 0, so a missing key leaves 0. An explicit JSON null replaces that with null,
     * because Gson sets null on non-primitive fields. Unboxing such a null then throws
     * NullPointerException.
     */
    private Integer docCount = 0;
    private Integer videoCount = 0;
    private Integer testCount = 0;

    public String getTotalTestsAttempted() {
        return totalTestsAttempted;
    }

    public void setTotalTestsAttempted(String totalTestsAttempted) {
        this.totalTestsAttempted = totalTestsAttempted;
    }

    public int getTotalVideosViewed() {
        return totalVideosViewed;
    }

    public void setTotalVideosViewed(int totalVideosViewed) {
        this.totalVideosViewed = totalVideosViewed;
    }

    public int getTotalDocsViewed() {
        return totalDocsViewed;
    }

    public void setTotalDocsViewed(int totalDocsViewed) {
        this.totalDocsViewed = totalDocsViewed;
    }

    public String getTotalTimeSpent() {
        return totalTimeSpent;
    }

    public void setTotalTimeSpent(String totalTimeSpent) {
        this.totalTimeSpent = totalTimeSpent;
    }

    public int getTestsAttemptedCount() {
        return testsAttemptedCount;
    }

    public void setTestsAttemptedCount(int testsAttemptedCount) {
        this.testsAttemptedCount = testsAttemptedCount;
    }

    public int getVideosViewedCount() {
        return videosViewedCount;
    }

    public void setVideosViewedCount(int videosViewedCount) {
        this.videosViewedCount = videosViewedCount;
    }

    public String getTotalLearningTime() {
        return totalLearningTime;
    }

    public void setTotalLearningTime(String totalLearningTime) {
        this.totalLearningTime = totalLearningTime;
    }

    public int getDocsViewedCount() {
        return docsViewedCount;
    }

    public void setDocsViewedCount(int docsViewedCount) {
        this.docsViewedCount = docsViewedCount;
    }

    public Integer getDocCount() {
        return docCount;
    }

    public void setDocCount(Integer docCount) {
        this.docCount = docCount;
    }

    public Integer getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(Integer videoCount) {
        this.videoCount = videoCount;
    }

    public Integer getTestCount() {
        return testCount;
    }

    public void setTestCount(Integer testCount) {
        this.testCount = testCount;
    }
}
