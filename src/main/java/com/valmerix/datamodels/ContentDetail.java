/*
 * Holds the full detail of one opened content: its course and chapter ids, access flags, playback
 * and document state, and the user's saved position and highlights. Most members read or write one
 * field directly; getObjectId is the only derived value, and it falls back to the numeric
 * contentId. Some fields are reached through two accessors that return the same field, such as
 * hasAccess and isAccess, getQuestions and questions, and getVideoUrl and videoUrl. The nested
 * TimelinePoint marks labelled seconds within a video, kept in videoParts. Lists returned by
 * getters are the object's own, so a caller that changes them changes this object.
 */
package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model ContentDetail (Gson: each key is the field name).
 */
public class ContentDetail implements Serializable {

    /**
     * unlocked, access and permission are three independent booleans; none is derived from another
     * here, so each caller must check the one its case needs.
     */
    private boolean unlocked;
    private int bundleId;
    private String subCourseId;
    private String courseId;
    private String parentCourseId;
    private boolean infinity;
    private String subCourseName;
    private String userRating;
    private String contentType;
    private String contentLink;
    private int progress;
    private boolean saved;
    /**
     * Boxed, so it is null when the data gives no status; unboxing it into an int in that case
     * throws a NullPointerException.
     */
    private Integer status;
    private Category category;
    private String videoUrl;
    private String contentGuid;
    private int shortVideoFlag;
    private String fileGuid;
    /**
     * The numeric id; conId below is a separate text field, and getObjectId uses this value when
     * objectId is null.
     */
    private long contentId;
    private String chapterId;
    private int accessType;
    private String title;
    private String link;
    private String deepLink;
    private String type;
    private String conId;
    /**
     * Starts as an empty list, so a detail whose data carries no slides gives an empty list rather
     * than null.
     */
    private ArrayList<com.valmerix.model.FlashCardSlidesRecord> flashCardSlidesRecordList = new ArrayList<>();

    /** The slides of a flash-card content (empty for other contents). */
    public ArrayList<com.valmerix.model.FlashCardSlidesRecord> getFlashCardSlidesRecordList() {
        // Returns the same list object held here, not a copy.
        return flashCardSlidesRecordList;
    }
    private String image;
    private String duration;
    private String docUrl;
    /**
     * Saved scroll offset of the document view; 0 when none was saved.
     */
    private int scrollPosition;
    private String selectedWebText;
    private String deselectedWebText;
    private String shareLink;
    private long time;
    private boolean access;
    private String courseName;
    private String baseCourseId;

    public boolean isUnlocked() {
        return unlocked;
    }

    public void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
    }

    public int getBundleId() {
        return bundleId;
    }

    public void setBundleId(int bundleId) {
        this.bundleId = bundleId;
    }

    public String getSubCourseId() {
        return subCourseId;
    }

    public void setSubCourseId(String subCourseId) {
        this.subCourseId = subCourseId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getParentCourseId() {
        return parentCourseId;
    }

    public void setParentCourseId(String parentCourseId) {
        this.parentCourseId = parentCourseId;
    }

    public boolean getInfinity() {
        return infinity;
    }

    public void setInfinity(boolean infinity) {
        this.infinity = infinity;
    }

    public String getSubCourseName() {
        return subCourseName;
    }

    public void setSubCourseName(String subCourseName) {
        this.subCourseName = subCourseName;
    }

    public String getUserRating() {
        return userRating;
    }

    public void setUserRating(String userRating) {
        this.userRating = userRating;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentLink() {
        return contentLink;
    }

    public void setContentLink(String contentLink) {
        this.contentLink = contentLink;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isSaved() {
        return saved;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getContentGuid() {
        return contentGuid;
    }

    public void setContentGuid(String contentGuid) {
        this.contentGuid = contentGuid;
    }

    public int getShortVideoFlag() {
        return shortVideoFlag;
    }

    public void setShortVideoFlag(int shortVideoFlag) {
        this.shortVideoFlag = shortVideoFlag;
    }

    public String getFileGuid() {
        return fileGuid;
    }

    public void setFileGuid(String fileGuid) {
        this.fileGuid = fileGuid;
    }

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

    public int getAccessType() {
        return accessType;
    }

    public void setAccessType(int accessType) {
        this.accessType = accessType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getConId() {
        return conId;
    }

    public void setConId(String conId) {
        this.conId = conId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDocUrl() {
        return docUrl;
    }

    public void setDocUrl(String docUrl) {
        this.docUrl = docUrl;
    }

    public int getScrollPosition() {
        return scrollPosition;
    }

    public void setScrollPosition(int scrollPosition) {
        this.scrollPosition = scrollPosition;
    }

    public String getSelectedWebText() {
        return selectedWebText;
    }

    public void setSelectedWebText(String selectedWebText) {
        this.selectedWebText = selectedWebText;
    }

    public String getDeselectedWebText() {
        return deselectedWebText;
    }

    public void setDeselectedWebText(String deselectedWebText) {
        this.deselectedWebText = deselectedWebText;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Same value as isAccess; both read the one access field.
     */
    public boolean hasAccess() {
        return access;
    }

    public boolean isAccess() {
        return access;
    }

    public void setAccess(boolean access) {
        this.access = access;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getBaseCourseId() {
        return baseCourseId;
    }

    public void setBaseCourseId(String baseCourseId) {
        this.baseCourseId = baseCourseId;
    }

    /**
     * One labelled point in a video timeline; seconds is the position, and time is a separate text
     * label that nothing here derives from seconds.
     */
    public static class TimelinePoint implements Serializable {

        private String time;
        private int seconds;
        private String title;
        private boolean selected;

        public TimelinePoint() {
        }

        /** A point at the given second, labelled title (questions asked inside a video). */
        public TimelinePoint(String title, int seconds) {
            // This constructor leaves time null and selected false.
            this.title = title;
            this.seconds = seconds;
        }

        /** The second the point starts at; timeline points sort by it. */
        public int getStartTime() {
            // Returns the same number as getSeconds, but as a primitive int.
            return seconds;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Boxes the int field, so it never returns null; it is 0 when no seconds were given.
         */
        public Integer getSeconds() {
            return seconds;
        }

        public void setSeconds(int seconds) {
            this.seconds = seconds;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * permission is read through hasPermission; permissionStatus is a separate text value that
     * nothing here ties to it.
     */
    private boolean permission;
    private String permissionStatus;
    private String authorName;
    private String docId;
    private int shortVideo;
    private String videoStatus;
    private String videoLink;
    private boolean normalVimeo;
    private String imageUrl;
    private String userImage;
    private String viewCount;
    private String likeCount;
    private String userName;
    /**
     * start and end have only getters here, so their values come from the data the object is read
     * from.
     */
    private int start;
    private int end;
    /**
     * videoParts starts empty, while questions below starts null and stays null unless the data
     * supplies it, so a caller of getQuestions needs a null check.
     */
    private ArrayList<TimelinePoint> videoParts = new ArrayList<>();
    private ArrayList<Question> questions;

    public boolean hasPermission() {
        return permission;
    }

    public String getPermissionStatus() {
        return permissionStatus;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getDocId() {
        return docId;
    }

    /** 1 for a short (vertical) video. */
    public int getShortVideo() {
        return shortVideo;
    }

    public String getVideoStatus() {
        return videoStatus;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public boolean isNormalVimeo() {
        return normalVimeo;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getViewCount() {
        return viewCount;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getUserName() {
        return userName;
    }

    /** Second the clip starts at (0: from the beginning). */
    public int getStart() {
        return start;
    }

    /** Second the clip ends at (0: to the end). */
    public int getEnd() {
        return end;
    }

    /**
     * Returns the held list, so adding to or sorting it through this reference changes this
     * object's timeline.
     */
    public ArrayList<TimelinePoint> getVideoParts() {
        return videoParts;
    }

    /** Questions asked inside the video, at their timestamps. */
    public ArrayList<Question> getQuestions() {
        return questions;
    }

    /**
     * Same list as getQuestions, including the null case.
     */
    public ArrayList<Question> questions() {
        return questions;
    }

    /**
     * Same field as getVideoUrl.
     */
    public String videoUrl() {
        return videoUrl;
    }

    private String thumbnailUrl;
    private String objectId;
    private String countView;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    /** The content's numeric id, as text. */
    public String getObjectId() {
        // Prefers objectId when it is present and otherwise converts contentId. With objectId null
        // and contentId 42 the result is "42"; with neither set it is "0", so it never returns
        // null.
        return objectId != null ? objectId : String.valueOf(contentId);
    }

    public String getCountView() {
        return countView;
    }

    /** The content's file (a document's PDF or page). */
    private String url;

    public String getUrl() {
        return url;
    }

    /** The user's highlights in the document, a JSON array of {startOffset, endOffset}. */
    private String highlights;

    public String getHighlights() {
        return highlights;
    }

    /**
     * Replaces the whole string; earlier highlights are not merged in.
     */
    public void setHighlights(String highlights) {
        this.highlights = highlights;
    }

    /** A text document's body (HTML); empty for files. */
    private String content;

    public String getContent() {
        return content;
    }
}
