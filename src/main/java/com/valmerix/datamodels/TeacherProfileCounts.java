package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model TeacherProfileCounts (Gson: each key is the field name).
 */
public class TeacherProfileCounts implements Serializable {

    private String documentCount;
    private String videoCount;
    private String testCount;
    private String questionCount;
    private String courseCount;

    public String getDocumentCount() {
        return documentCount;
    }

    public void setDocumentCount(String documentCount) {
        this.documentCount = documentCount;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(String videoCount) {
        this.videoCount = videoCount;
    }

    public String getTestCount() {
        return testCount;
    }

    public void setTestCount(String testCount) {
        this.testCount = testCount;
    }

    public String getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(String questionCount) {
        this.questionCount = questionCount;
    }

    public String getCourseCount() {
        return courseCount;
    }

    public void setCourseCount(String courseCount) {
        this.courseCount = courseCount;
    }
}
