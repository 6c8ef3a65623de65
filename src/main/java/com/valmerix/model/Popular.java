/*
 * Carries one popular-course card for a list: image, title, cost text, course id and four content
 * counts, each with a getter and setter, plus an id that has a getter only. Gson fills the fields
 * straight from the JSON keys, so the setters matter only when a card is built in code.
 */
package com.valmerix.model;

import java.io.Serializable;

/**
 * JSON model Popular (Gson: each key is the field name).
 */
public class Popular implements Serializable {

    private String imageUrl;
    private String title;
    private String cost;
    /**
     * The four counts are boxed Integers. A key missing from the JSON leaves its count null, and
     * unboxing that into an int throws.
     */
    private Integer docCount;
    private Integer testCount;
    private Integer videoCount;
    private Integer liveCount;
    private String courseId;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public Integer getDocCount() {
        return docCount;
    }

    public void setDocCount(Integer docCount) {
        this.docCount = docCount;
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


    /** The user the popular card is about (the profile it opens). */
    private Long id;

    /**
     * With no setter, only deserialization fills id, so a card built in code returns null here.
     */
    public Long getId() {
        return id;
    }
}
