/*
 * Holds five counts (documents, videos, tests, questions, courses) as boxed Integer values with
 * plain getters and setters. Because the type is Integer rather than int, a count missing from the
 * JSON stays null instead of zero. Unboxing such a null into an int throws NullPointerException,
 * so a null check is needed before arithmetic.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model TeacherProfileCounts (Gson: each key is the field name).
 */
public class TeacherProfileCounts implements Serializable {

    private Integer documentCount;
    private Integer videoCount;
    private Integer testCount;
    private Integer questionCount;
    private Integer courseCount;

    public Integer getDocumentCount() {
        return documentCount;
    }

    public void setDocumentCount(Integer documentCount) {
        this.documentCount = documentCount;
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

    public Integer getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(Integer questionCount) {
        this.questionCount = questionCount;
    }

    public Integer getCourseCount() {
        return courseCount;
    }

    public void setCourseCount(Integer courseCount) {
        this.courseCount = courseCount;
    }
}
