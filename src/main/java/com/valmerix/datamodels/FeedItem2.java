/*
 * Holds one feed entry as Gson reads it, with each field filled from the JSON key of the same name
 * and left at its Java default (null, 0 or false) when the key is absent. The type field alone has
 * custom reading: it goes through LenientIntAdapter, so a numeric string such as "3" becomes 3 and
 * a letter code or null becomes 0. Most counts are kept as strings, so callers parse them before
 * any arithmetic. Several methods are aliases that read the same fields as the plain getters, and
 * because Gson binds by field name, renaming any field changes the JSON key it is read from.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model FeedItem2 (Gson: each key is the field name).
 */
public class FeedItem2 implements Serializable {

    /**
     * Kept as the raw string from the JSON, separate from the numeric type field below; nothing
     * here derives one from the other.
     */
    private String contentType;
    /**
     * Gson uses LenientIntAdapter here instead of its default int reading, so "2.9" is parsed with
     * Double.parseDouble and cut to 2, while "v", null or an object reads as 0 rather than failing
     * the whole item.
     */
    @com.google.gson.annotations.JsonAdapter(LenientIntAdapter.class)
    private int type;
    private String filterType;
    private int viewType;
    private String image;
    /**
     * Defaults to false when the key is absent, and only setSelected changes it afterwards.
     */
    private boolean selected;
    private String link;
    /**
     * A 64-bit id, so a JSON number above the int range still fits.
     */
    private long contentId;
    /**
     * A missing key reads as 0, which callers cannot tell apart from an explicit 0.
     */
    private int feedType;
    private String targetId;
    /**
     * Like the other counts held as strings, an absent key leaves null rather than "0", so display
     * or parsing code must handle null.
     */
    private String upvoteCount;
    private boolean upvoted;
    /**
     * The entry's id is a string here, while contentId and conId are longs; each is filled only
     * from its own key, so any of them may be unset while the others hold values.
     */
    private String id;
    private String userImage;
    private String userName;
    /**
     * Unlike enrolledCount and the other string counts, this one is an int, so a missing key reads
     * as 0 rather than null.
     */
    private int joinedCount;
    private String answerCount;
    private String uploadedBy;
    private String title;
    private String subTitle;
    private String question;
    private String answer;
    private String courseImage;
    private String enrolledCount;
    private String docCount;
    private String testCount;
    private String videoCount;
    private String viewCount;
    private String rating;
    private String videoLink;
    private String thumbnailUrl;
    private String duration;
    private String questionCount;
    /**
     * Separate from contentId and filled only from the "conId" key, so one may be 0 while the
     * other is set.
     */
    private long conId;
    private String courseId;
    private String testId;
    private String answerUserId;
    private String userId;
    /**
     * markSaved can only turn this on; setSaved can also turn it off.
     */
    private boolean saved;
    private String questionId;
    /**
     * Bound to the JSON key "_id" because Gson uses the field name; the accessors is_id and set_id
     * keep the underscore too.
     */
    private boolean _id;

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /**
     * Returns 0 both when the server sent 0 and when it sent a non-numeric code, so 0 alone does
     * not show which happened.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFilterType() {
        return filterType;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public long getContentId() {
        return contentId;
    }

    public void setContentId(long contentId) {
        this.contentId = contentId;
    }

    public int getFeedType() {
        return feedType;
    }

    public void setFeedType(int feedType) {
        this.feedType = feedType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getUpvoteCount() {
        return upvoteCount;
    }

    public void setUpvoteCount(String upvoteCount) {
        this.upvoteCount = upvoteCount;
    }

    public boolean isUpvoted() {
        return upvoted;
    }

    public void setUpvoted(boolean upvoted) {
        this.upvoted = upvoted;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getJoinedCount() {
        return joinedCount;
    }

    public void setJoinedCount(int joinedCount) {
        this.joinedCount = joinedCount;
    }

    public String getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(String answerCount) {
        this.answerCount = answerCount;
    }

    public String getUploadedBy() {
        return uploadedBy;
    }

    public void setUploadedBy(String uploadedBy) {
        this.uploadedBy = uploadedBy;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getCourseImage() {
        return courseImage;
    }

    public void setCourseImage(String courseImage) {
        this.courseImage = courseImage;
    }

    public String getEnrolledCount() {
        return enrolledCount;
    }

    public void setEnrolledCount(String enrolledCount) {
        this.enrolledCount = enrolledCount;
    }

    public String getDocCount() {
        return docCount;
    }

    public void setDocCount(String docCount) {
        this.docCount = docCount;
    }

    public String getTestCount() {
        return testCount;
    }

    public void setTestCount(String testCount) {
        this.testCount = testCount;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(String videoCount) {
        this.videoCount = videoCount;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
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

    public long getConId() {
        return conId;
    }

    public void setConId(long conId) {
        this.conId = conId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getTestId() {
        return testId;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public String getAnswerUserId() {
        return answerUserId;
    }

    public void setAnswerUserId(String answerUserId) {
        this.answerUserId = answerUserId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isSaved() {
        return saved;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public boolean is_id() {
        return _id;
    }

    public void set_id(boolean _id) {
        this._id = _id;
    }

    /**
     * Sets saved to true only; there is no matching method to clear it, so clearing goes through
     * setSaved(false).
     */
    public void markSaved() {
        saved = true;
    }
    /**
     * This and the next three accessors return the same fields as getFeedType, getContentId,
     * getTestId and getCourseId; they hold no state of their own, so a setter's change shows
     * through both forms.
     */
    public int feedType() {
        return feedType;
    }

    public long contentId() {
        return contentId;
    }

    public String testId() {
        return testId;
    }

    public String courseId() {
        return courseId;
    }

    /** A document's page count, or a video's length, as the content cards label it. */
    private String pageCount;
    /** The thumbnail to show when the content has no image of its own. */
    private String fallbackUrl;

    /**
     * The field is declared after the methods but is still an ordinary field to Gson, so it is
     * filled from the "pageCount" key like the others and is null when absent.
     */
    public String getPageCount() {
        return pageCount;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    /**
     * Filled from the "fallbackUrl" key; nothing in this class swaps it in for image, so choosing
     * between them is left to the caller.
     */
    public String getFallbackUrl() {
        return fallbackUrl;
    }

    public void setFallbackUrl(String fallbackUrl) {
        this.fallbackUrl = fallbackUrl;
    }

    /** The card's second line (its subtitle). */
    public String getDescription() {
        // Goes through getSubTitle rather than the field, so it returns null when no subTitle key
        // was sent and follows any value later set with setSubTitle.
        return getSubTitle();
    }
}
