/*
 * Holds one content page as Gson maps it from JSON, with each field bound to its JSON key through
 * @SerializedName. Getters and setters read and replace fields one at a time, and getGuidWithType
 * is the only method that derives a value, joining the guid and type. Keys missing from the JSON
 * leave their fields at Java defaults: null for strings and lists, false for booleans and 0 for
 * ints.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements Serializable, so serializing an instance also serializes contentQuestions; when that
 * list is non-null, each Question in it must be serializable as well or Java serialization throws
 * NotSerializableException.
 */
public class ContentPageResponse implements Serializable {

    @Expose
    @SerializedName("conId")
    private String conId;
    /**
     * The JSON key "couId" fills courseId; its setter is named setCouId while the getter is
     * getCourseId.
     */
    @Expose
    @SerializedName("couId")
    private String courseId;
    /**
     * The JSON key "subCouId" fills subCourseId, which has a getter but no setter.
     */
    @Expose
    @SerializedName("subCouId")
    private String subCourseId;
    @Expose
    @SerializedName("image")
    private String image;
    /**
     * The JSON key "isFollow" fills this field; it is read through isIsFollow and written through
     * setIsFollow.
     */
    @Expose
    @SerializedName("isFollow")
    private boolean isFollow;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("deepLink")
    private String deepLink;

    @Expose
    @SerializedName("designation")
    private String designation;

    @Expose
    @SerializedName("institution")
    private String institution;

    /**
     * Paired with guid in getGuidWithType, so changing it through setType also changes that
     * combined value.
     */
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("price")
    private String price;
    /**
     * Read only inside this class, through the private getGuid.
     */
    @Expose
    @SerializedName("guid")
    private String guid;
    /**
     * Stays null when the JSON has no "contentQuestions" key, so callers of getContentQuestions
     * must check for null before iterating.
     */
    @Expose
    @SerializedName("contentQuestions")
    private ArrayList<Question> contentQuestions;

    @Expose
    @SerializedName("content")
    private String content;

    @Expose
    @SerializedName("permission")
    private boolean permission;
    @Expose
    @SerializedName("isPurchaseable")
    private boolean isPurchaseable;
    @Expose
    @SerializedName("errorMessage")
    private String errorMessage;
    /**
     * Rating, rated, view and count values are held as strings exactly as received, so any
     * arithmetic on them needs parsing first.
     */
    @Expose
    @SerializedName("avgRating")
    private String avgRating;
    @Expose
    @SerializedName("rated")
    private String rated;
    @Expose
    @SerializedName("views")
    private String views;
    @Expose
    @SerializedName("ratingsCount")
    private String ratingsCount;
    @Expose
    @SerializedName("lastUpdateTime")
    private String lastUpdateTime;
    /**
     * Integer fields default to 0 when their key is absent, so 0 here cannot be told apart from a
     * missing value.
     */
    @Expose
    @SerializedName("scrollPosition")
    private int scrollPosition;
    @Expose
    @SerializedName("totalVideoTime")
    private int totalVideoTime;

    public void setName(String name) {
        this.name = name;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setInstitution(String institution) {
        this.institution = institution;
    }

    public boolean isIsFollow() {
        return isFollow;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getSubCourseId() {
        return subCourseId;
    }

    public String getConId() {
        return conId;
    }

    public void setCouId(String courseId) {
        this.courseId = courseId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public String getDate() {
        return date;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Private, so outside code reaches the guid only as part of getGuidWithType.
     */
    private String getGuid() {
        return this.guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * Joins guid, an underscore and type into one string: guid "abc" with type "video" gives
     * "abc_video". String concatenation turns null parts into the text "null", so a missing guid
     * gives "null_video".
     */
    public String getGuidWithType() {
        return getGuid() + '_' + getType();
    }

    public boolean isPurchaseable() {
        return isPurchaseable;
    }

    public boolean isPermission() {
        return permission;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getAvgRating() {
        return avgRating;
    }

    public void setAvgRating(String avgRating) {
        this.avgRating = avgRating;
    }

    public String getRated() {
        return rated;
    }

    public void setRated(String rated) {
        this.rated = rated;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getRatingsCount() {
        return ratingsCount;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public int getScrollPosition() {
        return scrollPosition;
    }

    public void setScrollPosition(int scrollPosition) {
        this.scrollPosition = scrollPosition;
    }

    public int getTotalVideoTime() {
        return totalVideoTime;
    }

    public void setTotalVideoTime(int totalVideoTime) {
        this.totalVideoTime = totalVideoTime;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list show up in this
     * object.
     */
    public ArrayList<Question> getContentQuestions() {
        return contentQuestions;
    }

    public String getContent() {
        return content;
    }

    public void setIsFollow(boolean isFollow) {
        this.isFollow = isFollow;
    }

    public void setPermission(boolean permission) {
        this.permission = permission;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getName() {
        return name;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getDesignation() {
        return designation;
    }

    public String getInstitution() {
        return institution;
    }


}
