/*
 * Describes one entry on a content page, which may be course content or a test or quiz. It holds
 * ids in several forms, a title, icon and image links, a duration, a question count, a page
 * number, and lock and paid flags. Different keys fill different id fields, so readers must pick
 * among contentId, conId, stringId, guid and the test and quiz ids according to what the payload
 * sends.
 */
package com.valmerix.datamodels.contentPage;

import java.io.Serializable;

/**
 * JSON model ContentPageList (Gson: each key is the field name).
 */
public class ContentPageList implements Serializable {

    /**
     * contentId and conId are separate longs from separate keys, and each reads 0 when absent.
     */
    private long contentId;
    private String chapterId;
    private String courseId;
    private String contentType;
    /**
     * The page number is text, not an int, so it must be parsed before sorting or arithmetic. As
     * strings, for example, "10" sorts before "2".
     */
    private String pageNo;
    /**
     * Defaults to false when the key is missing, so an entry without it reads as unlocked.
     */
    private boolean locked;
    private long conId;
    private String testGuid;
    private String testTitle;
    private String title;
    private String iconLink;
    private String duration;
    /**
     * Also text, so a value like "25" must be parsed before it can be used as a number.
     */
    private String questionCount;
    /**
     * quizGuid, testGuid and guid are three separate fields, as are quizId and testId, and each is
     * null unless its own key is present.
     */
    private String quizGuid;
    private String quizId;
    private String testId;
    private String type;

    public long getContentId() {
        return contentId;
    }

    public void setContentId(long contentId) {
        this.contentId = contentId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public long getConId() {
        return conId;
    }

    public void setConId(long conId) {
        this.conId = conId;
    }

    public String getTestGuid() {
        return testGuid;
    }

    public void setTestGuid(String testGuid) {
        this.testGuid = testGuid;
    }

    public String getTestTitle() {
        return testTitle;
    }

    public void setTestTitle(String testTitle) {
        this.testTitle = testTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconLink() {
        return iconLink;
    }

    public void setIconLink(String iconLink) {
        this.iconLink = iconLink;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(String questionCount) {
        this.questionCount = questionCount;
    }

    public String getQuizGuid() {
        return quizGuid;
    }

    public void setQuizGuid(String quizGuid) {
        this.quizGuid = quizGuid;
    }

    public String getQuizId() {
        return quizId;
    }

    public void setQuizId(String quizId) {
        this.quizId = quizId;
    }

    public String getTestId() {
        return testId;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * guid and imageLink have getters but no setters, so they get their values from the parsed
     * JSON.
     */
    private String guid;
    private String imageLink;

    public String getGuid() {
        return guid;
    }

    public String getImageLink() {
        return imageLink;
    }

    private String stringId;
    /**
     * Filled from the key isPaid, and reads false when that key is absent.
     */
    private boolean isPaid;

    /** The content's id as the server spells it; empty for items that only carry conId. */
    public String getStringId() {
        return stringId;
    }

    public boolean isPaid() {
        return isPaid;
    }
}
