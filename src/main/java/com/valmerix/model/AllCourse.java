/*
 * Carries one course card's data as read from JSON: image, title, price, per-type content counts
 * and course id. Because it is Serializable, an instance can be put into an Intent or Bundle as it
 * is.
 */
package com.valmerix.model;

import java.io.Serializable;

/**
 * JSON model AllCourse (Gson: each key is the field name).
 */
public class AllCourse implements Serializable {

    private String image;
    private String title;
    /**
     * The price is kept as text, so whatever format the server sends is passed along unchanged,
     * and nothing here parses it.
     */
    private String price;
    /**
     * The counts are Integer, not int, so a key missing from the JSON leaves them null, and
     * unboxing one without a check throws.
     */
    private Integer documentCount;
    private Integer testCount;
    private Integer videoCount;
    private Integer liveCount;
    /**
     * The course id is a string, unlike the numeric counts above.
     */
    private String courseId;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Integer getDocumentCount() {
        return documentCount;
    }

    public void setDocumentCount(Integer documentCount) {
        this.documentCount = documentCount;
    }

    public Integer getTestCount() {
        return testCount;
    }

    public void setTestCount(Integer testCount) {
        this.testCount = testCount;
    }

    public Integer getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(Integer videoCount) {
        this.videoCount = videoCount;
    }

    public Integer getLiveCount() {
        return liveCount;
    }

    public void setLiveCount(Integer liveCount) {
        this.liveCount = liveCount;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
