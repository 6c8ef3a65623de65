/*
 * Holds one entry of a course's content list, such as a document, video or test, read from JSON
 * and then updated in place through a few mark methods. Apart from clearSelected, the mark methods
 * only ever set flags to true, so setters are the only way to reset viewed, test or dynamic.
 * getItemKind turns dynamic, test, category and contentType into the row kind 1, 2 or 3. Several
 * accessors are aliases for one field: getFree and getFreeFlag, getViewed and isViewed, getSection
 * and getSectionName, and getViewStatus and getViewedStatus.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model ContentItem (Gson: each key is the field name).
 */
public class ContentItem implements Serializable {

    private String title;
    /**
     * Counts, limits and times such as questionCount, timeLimit and duration are kept as text;
     * nothing here parses them.
     */
    private String questionCount;
    private String enabled;
    private String difficulty;
    /**
     * Text, not a boolean; getFreeFlag returns the same string.
     */
    private String free;
    private int sortOrder;
    private String quizId;
    private String label;
    private int itemType;
    private String price;
    private String type;
    /**
     * Three ids are kept apart: contentId and conId as longs, and id as text; nothing here links
     * them.
     */
    private long contentId;
    private String videoUrl;
    private String iconLink;
    private boolean submitted;
    private String duration;
    private boolean attempted;
    /**
     * When this equals 2, getItemKind reports the item as a test.
     */
    private int category;
    private boolean practiceTest;
    private String timeLimit;
    private long conId;
    /**
     * getItemKind compares this with "q" ignoring case, so "Q" also marks a test.
     */
    private String contentType;
    private boolean retakeAllowed;
    private String validity;
    private String quizName;
    private String quizGuid;
    private String guid;
    private String imageUrl;
    private String videoId;
    private int docType;
    private String scheduledDate;
    /**
     * Set by the three mark methods and by setViewed; viewStatus below is a separate text field
     * that those methods do not change.
     */
    private boolean viewed;
    private boolean noTimeLimit;
    private String viewStatus;
    private String id;
    private String lockStatus;
    private String durationText;
    private boolean untimed;
    private String startTime;
    private String endTime;
    private String name;
    private String groupName;
    private String sectionName;
    private boolean test;
    private boolean dynamic;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(String questionCount) {
        this.questionCount = questionCount;
    }

    public String getEnabled() {
        return enabled;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public String getFree() {
        return free;
    }

    public void setFree(String free) {
        this.free = free;
    }

    /** "1" when the content is free. */
    public String getFreeFlag() {
        return free;
    }

    /**
     * Has only a getter here, so its value comes from the data; false when the data has no such
     * key.
     */
    private boolean purchased;

    /** The user bought this content. */
    public boolean isPurchased() {
        return purchased;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getQuizId() {
        return quizId;
    }

    public void setQuizId(String quizId) {
        this.quizId = quizId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getContentId() {
        return contentId;
    }

    public void setContentId(long contentId) {
        this.contentId = contentId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getIconLink() {
        return iconLink;
    }

    public void setIconLink(String iconLink) {
        this.iconLink = iconLink;
    }

    public boolean isSubmitted() {
        return submitted;
    }

    public void setSubmitted(boolean submitted) {
        this.submitted = submitted;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public boolean isAttempted() {
        return attempted;
    }

    public void setAttempted(boolean attempted) {
        this.attempted = attempted;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public boolean isPracticeTest() {
        return practiceTest;
    }

    public void setPracticeTest(boolean practiceTest) {
        this.practiceTest = practiceTest;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public long getConId() {
        return conId;
    }

    public void setConId(long conId) {
        this.conId = conId;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public boolean isRetakeAllowed() {
        return retakeAllowed;
    }

    public void setRetakeAllowed(boolean retakeAllowed) {
        this.retakeAllowed = retakeAllowed;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getQuizName() {
        return quizName;
    }

    public void setQuizName(String quizName) {
        this.quizName = quizName;
    }

    public String getQuizGuid() {
        return quizGuid;
    }

    public void setQuizGuid(String quizGuid) {
        this.quizGuid = quizGuid;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public int getDocType() {
        return docType;
    }

    public void setDocType(int docType) {
        this.docType = docType;
    }

    public String getScheduledDate() {
        return scheduledDate;
    }

    public void setScheduledDate(String scheduledDate) {
        this.scheduledDate = scheduledDate;
    }

    /**
     * Same field as isViewed.
     */
    public boolean getViewed() {
        return viewed;
    }

    public boolean isViewed() {
        return viewed;
    }

    public void setViewed(boolean viewed) {
        this.viewed = viewed;
    }

    public boolean isNoTimeLimit() {
        return noTimeLimit;
    }

    public void setNoTimeLimit(boolean noTimeLimit) {
        this.noTimeLimit = noTimeLimit;
    }

    public String getViewStatus() {
        return viewStatus;
    }

    public void setViewStatus(String viewStatus) {
        this.viewStatus = viewStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(String lockStatus) {
        this.lockStatus = lockStatus;
    }

    public String getDurationText() {
        return durationText;
    }

    public void setDurationText(String durationText) {
        this.durationText = durationText;
    }

    public boolean isUntimed() {
        return untimed;
    }

    public void setUntimed(boolean untimed) {
        this.untimed = untimed;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public boolean isTest() {
        return test;
    }

    public void setTest(boolean test) {
        this.test = test;
    }

    public boolean isDynamic() {
        return dynamic;
    }

    public void setDynamic(boolean dynamic) {
        this.dynamic = dynamic;
    }

    /**
     * markVisited, markOpened and markAsViewed each set viewed to true and nothing else; calling
     * any of them again has no further effect.
     */
    public void markVisited() {
        viewed = true;
    }

    public void markOpened() {
        viewed = true;
    }

    public void markAsViewed() {
        viewed = true;
    }

    /**
     * Makes getItemKind return 2 unless dynamic is also set.
     */
    public void markAsTest() {
        test = true;
    }

    /**
     * Makes getItemKind return 3 whatever test, category or contentType hold.
     */
    public void markAsDynamic() {
        dynamic = true;
    }

    // Marks the entry of the course's chosen section (or clears it for the last updated one).
    private boolean selected;

    /**
     * Same field as getSectionName.
     */
    public String getSection() {
        return sectionName;
    }

    /**
     * Sets selected; clearSelected is what resets it.
     */
    public void markSelected() {
        selected = true;
    }

    public void clearSelected() {
        selected = false;
    }

    /**
     * The row kind the course screen's list draws: 3 a dynamic test, 2 a test (as the chapter screen
     * picks its tests: category 2), 1 a document or video.
     */
    public int getItemKind() {
        // dynamic is checked first, so it wins over every other flag.
        if (dynamic) return 3;
        // For example, test false with category 2 gives 2; category 0 with contentType "Q" gives
        // 2; category 0 with contentType "v" gives 1. A null contentType makes equalsIgnoreCase
        // return false instead of throwing, so with no other flag set the result is 1.
        return (test || category == 2 || "q".equalsIgnoreCase(contentType)) ? 2 : 1;
    }

    /** The user's answer state for the item; a code starting with "1" means completed. */
    private String answerCode;

    /**
     * Has only a getter here; null when the data gives no code.
     */
    public String getAnswerCode() {
        return answerCode;
    }

    /** "1" once the user has viewed the item (the view status). */
    public String getViewedStatus() {
        // Returns viewStatus, the same value as getViewStatus.
        return viewStatus;
    }
}
