package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model AnalyticCount (Gson: each key is the field name).
 */
public class AnalyticCount implements Serializable {

    private String totalTestsAttempted;
    private int totalVideosViewed;
    private int totalDocsViewed;
    private String totalTimeSpent;
    private int testsAttemptedCount;
    private int videosViewedCount;
    private String totalLearningTime;
    private int docsViewedCount;
    private String docCount;
    private String videoCount;
    private int testCount;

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

    public String getDocCount() {
        return docCount;
    }

    public void setDocCount(String docCount) {
        this.docCount = docCount;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(String videoCount) {
        this.videoCount = videoCount;
    }

    public int getTestCount() {
        return testCount;
    }

    public void setTestCount(int testCount) {
        this.testCount = testCount;
    }
}
