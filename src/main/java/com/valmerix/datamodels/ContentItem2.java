/*
 * Holds a summary entry for a course or chapter as read from JSON: its ids, titles, the counts of
 * documents, tests and videos, views, rating and paid flag. Each accessor reads or writes its
 * field directly with no checks, so absent numbers read as 0 and absent strings as null.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model ContentItem2 (Gson: each key is the field name).
 */
public class ContentItem2 implements Serializable {

    /**
     * baseCourseId and courseId are separate text ids; nothing here derives one from the other.
     */
    private String baseCourseId;
    private String courseId;
    private String subtitle;
    private String title;
    private String type;
    /**
     * docCount, testCount and videoCount are independent ints; nothing here sums them or checks
     * them against each other.
     */
    private int docCount;
    private int testCount;
    private int videoCount;
    private int views;
    /**
     * A double with no range check; 0.0 when the data has no rating.
     */
    private double rating;
    private String chapterId;
    /**
     * false when the data has no paid key.
     */
    private boolean paid;
    private String videoId;
    private String imageUrl;
    /**
     * Only a getter exists here, so the value comes from the data; 0 when it is absent.
     */
    private long conId;

    public long getConId() {
        return conId;
    }

    public String getBaseCourseId() {
        return baseCourseId;
    }

    public void setBaseCourseId(String baseCourseId) {
        this.baseCourseId = baseCourseId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getDocCount() {
        return docCount;
    }

    public void setDocCount(int docCount) {
        this.docCount = docCount;
    }

    public int getTestCount() {
        return testCount;
    }

    public void setTestCount(int testCount) {
        this.testCount = testCount;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
