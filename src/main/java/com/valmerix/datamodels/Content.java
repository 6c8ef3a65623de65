/*
 * Holds one content entry of a course list as plain fields, read from JSON or built for offline
 * use through the six-argument constructor. Every getter and setter reads or writes its field
 * directly, with no checks or conversions, so null strings and zero numbers pass through as they
 * are. Two separate long ids are kept, conId and id, and the offline constructor fills only conId.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model Content (Gson: each key is the field name).
 */
public class Content implements Serializable {

    private String type;
    /**
     * Set by the offline constructor; id below is a separate value that the constructor leaves at
     * 0.
     */
    private long conId;
    private String title;
    private String duration;
    private String image;
    private String courseId;
    /**
     * Kept as text exactly as received; nothing here parses it into a number.
     */
    private String price;
    private long id;
    private String folderData;
    /**
     * itemType and contentType are both plain ints with no check on their range, and each is 0
     * when the data has no such key.
     */
    private int itemType;
    private boolean infinity;
    private int contentType;
    private String videoUrl;
    private String pageNo;
    private String iconLink;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getConId() {
        return conId;
    }

    public void setConId(long conId) {
        this.conId = conId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFolderData() {
        return folderData;
    }

    public void setFolderData(String folderData) {
        this.folderData = folderData;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isInfinity() {
        return infinity;
    }

    public void setInfinity(boolean infinity) {
        this.infinity = infinity;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getIconLink() {
        return iconLink;
    }

    public void setIconLink(String iconLink) {
        this.iconLink = iconLink;
    }

    /**
     * Leaves every field at its default: null for the strings, 0 for the numbers including views,
     * and false for infinity.
     */
    public Content() {
    }

    /** A content kept for offline use: title, kind, id, image, duration and course. */
    public Content(String title, String type, long conId, String image, String duration, String courseId) {
        // Fields not passed here, such as id, price, videoUrl and views, stay at their defaults,
        // so an offline copy has id 0 and views 0.
        this.title = title;
        this.type = type;
        this.conId = conId;
        this.image = image;
        this.duration = duration;
        this.courseId = courseId;
    }

    /** How often the content was viewed (search results sort by it). */
    private long views;

    /**
     * Has only a getter here, so the value comes from the data the object is read from; it is 0
     * when that data has no views key.
     */
    public long getViews() {
        return views;
    }
}
