/*
 * Serves as a general reply carrying a status int and message along with optional extras: a block
 * flag, forum id, URL, header text, an offer price, course details, course and category lists, a
 * user id and three flags. Missing keys leave Strings and lists null, ints at 0 and flags false,
 * so callers read only the fields a given reply fills.
 */
package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model StatusMessage (Gson: each key is the field name).
 */
public class StatusMessage implements Serializable {

    /**
     * Defaults to false, so a reply without the key reads as not blocked.
     */
    private boolean blocked;
    private String message;
    private String forumId;
    /**
     * status is an int, so a missing key gives 0, which cannot be told apart from an explicit 0.
     */
    private int status;
    private String url;
    private String headerText;
    /**
     * Here the offer price is a plain int, while ReferralData keeps a key of the same name as a
     * SubscriptionPaymentData.InfinityOfferPrice; a JSON object under this key fails to parse into
     * this field.
     */
    private int infinityOfferPrice;
    private String courseDetails;
    /**
     * Both lists are null when absent; the setters keep the caller's list itself.
     */
    private ArrayList<Course> courses;
    private ArrayList<Category> categories;
    private String userId;
    private boolean showCourses;
    private boolean giftSubCodeApplied;
    private boolean codeApplied;

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getForumId() {
        return forumId;
    }

    public void setForumId(String forumId) {
        this.forumId = forumId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public int getInfinityOfferPrice() {
        return infinityOfferPrice;
    }

    public void setInfinityOfferPrice(int infinityOfferPrice) {
        this.infinityOfferPrice = infinityOfferPrice;
    }

    public String getCourseDetails() {
        return courseDetails;
    }

    public void setCourseDetails(String courseDetails) {
        this.courseDetails = courseDetails;
    }

    public ArrayList<Course> getCourses() {
        return courses;
    }

    public void setCourses(ArrayList<Course> courses) {
        this.courses = courses;
    }

    public ArrayList<Category> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<Category> categories) {
        this.categories = categories;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isShowCourses() {
        return showCourses;
    }

    public void setShowCourses(boolean showCourses) {
        this.showCourses = showCourses;
    }

    public boolean isGiftSubCodeApplied() {
        return giftSubCodeApplied;
    }

    public void setGiftSubCodeApplied(boolean giftSubCodeApplied) {
        this.giftSubCodeApplied = giftSubCodeApplied;
    }

    public boolean isCodeApplied() {
        return codeApplied;
    }

    public void setCodeApplied(boolean codeApplied) {
        this.codeApplied = codeApplied;
    }
}
