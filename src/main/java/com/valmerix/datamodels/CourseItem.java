/*
 * Holds one course entry as read from JSON: several identifiers, a title and subtitle, counts of
 * documents, tests, videos and questions, time-limit settings, lock and rating state, and two
 * links. Each field has a plain getter and setter with no checks, so an instance can be filled by
 * Gson or built by hand and then passed around or serialized as one unit. Keys absent from the
 * JSON leave fields at Java defaults: null for strings, 0 for numbers and false for flags.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model CourseItem (Gson: each key is the field name).
 */
public class CourseItem implements Serializable {

    private boolean infinity;
    private String courseId;
    private String id;
    /**
     * Numeric id kept as a long, unlike the string ids around it, so a JSON value past the int
     * range still fits; renaming this field changes the key Gson reads into it.
     */
    private long contentId;
    private String contentType;
    private String baseCourseId;
    private String title;
    private String type;
    /**
     * These four counts are ints that read 0 both when the JSON says 0 and when it leaves the key
     * out, so a zero does not prove the key was sent.
     */
    private int docCount;
    private int testCount;
    private int videoCount;
    private String subtitle;
    private int questionCount;
    /**
     * This flag and timeLimit are stored side by side with nothing here tying them together;
     * whichever code reads them decides which one wins.
     */
    private boolean noTimeLimit;
    private int timeLimit;
    private boolean locked;
    private double rating;
    private String fileUrl;
    private String thumbnailUrl;

    public boolean isInfinity() {
        return infinity;
    }

    public void setInfinity(boolean infinity) {
        this.infinity = infinity;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getContentId() {
        return contentId;
    }

    public void setContentId(long contentId) {
        this.contentId = contentId;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getBaseCourseId() {
        return baseCourseId;
    }

    public void setBaseCourseId(String baseCourseId) {
        this.baseCourseId = baseCourseId;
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

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public boolean isNoTimeLimit() {
        return noTimeLimit;
    }

    public void setNoTimeLimit(boolean noTimeLimit) {
        this.noTimeLimit = noTimeLimit;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
