/*
 * A shared reply shape for many kinds of request. It holds status and error flags, a message,
 * several url strings, ids of posts or forums, lists of courses, contents and tests, and a coupon
 * code and e-money amount. Each reply fills only the keys it contains and the rest keep their
 * defaults, so callers read the fields that match the call they made. Some members have no setter,
 * and some have a second accessor for the same field.
 */
package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model WebUrlResponse (Gson: each key is the field name).
 */
public class WebUrlResponse implements Serializable {

    /**
     * status and statusCode are separate ints from separate keys. Both read 0 when absent, which
     * cannot be told apart from a real 0.
     */
    private int status;
    private String message;
    private String countryCode;
    private String phoneNumber;
    private int statusCode;
    /**
     * existing and alreadyExist are separate booleans from separate keys, and both default to
     * false.
     */
    private boolean existing;
    private String forumId;
    private boolean alreadyExist;
    /**
     * Read through both hasError() and isError(), which return the same value.
     */
    private boolean error;
    private int postId;
    private String url;
    /**
     * Parsed as a long, so values above Integer.MAX_VALUE still fit, while postId is an int.
     */
    private long answerCount;
    private String webUrl;
    private boolean success;
    private String result;
    private String title;
    private String redirectUrl;
    private String description;
    /**
     * Course, Content and Test are element types from this package, and each list is null when its
     * key is absent.
     */
    private ArrayList<Course> courses;
    private ArrayList<Content> contents;
    private ArrayList<Test> tests;
    private String couponCode;
    /**
     * A single String here, while WeakTopicsResponse models weak topics as lists.
     */
    private String weakTopics;
    /**
     * Declared as an int, so Gson rejects a fractional amount in the JSON with a parse error
     * rather than rounding it.
     */
    private int emoneyAmount;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isExisting() {
        return existing;
    }

    public void setExisting(boolean existing) {
        this.existing = existing;
    }

    public String getForumId() {
        return forumId;
    }

    public void setForumId(String forumId) {
        this.forumId = forumId;
    }

    public boolean isAlreadyExist() {
        return alreadyExist;
    }

    public void setAlreadyExist(boolean alreadyExist) {
        this.alreadyExist = alreadyExist;
    }

    public boolean hasError() {
        return error;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public int getPostId() {
        return postId;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(long answerCount) {
        this.answerCount = answerCount;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ArrayList<Course> getCourses() {
        return courses;
    }

    public void setCourses(ArrayList<Course> courses) {
        this.courses = courses;
    }

    public ArrayList<Content> getContents() {
        return contents;
    }

    public void setContents(ArrayList<Content> contents) {
        this.contents = contents;
    }

    public ArrayList<Test> getTests() {
        return tests;
    }

    public void setTests(ArrayList<Test> tests) {
        this.tests = tests;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getWeakTopics() {
        return weakTopics;
    }

    public void setWeakTopics(String weakTopics) {
        this.weakTopics = weakTopics;
    }

    public int getEmoneyAmount() {
        return emoneyAmount;
    }

    public void setEmoneyAmount(int emoneyAmount) {
        this.emoneyAmount = emoneyAmount;
    }
    /**
     * Returns the same field as getWebUrl().
     */
    public String webUrl() {
        return webUrl;
    }

    /** Whether the dynamic test card shows (1) or not (0), for showDynamicTest. */
    private int show;

    /**
     * An absent key gives 0, which the flag treats as not shown.
     */
    public int getShow() {
        return show;
    }

    /**
     * Has no setter; it is filled from the key isBlocked and reads false when that key is absent.
     */
    private boolean isBlocked;

    /** After a block request: whether the user is now blocked. */
    public boolean isBlocked() {
        return isBlocked;
    }

    /** The transaction an order request opened (getPayUBizTransactionID). */
    private String transactionId;

    /**
     * Has no setter, and stays null until a reply carries the key.
     */
    public String getTransactionId() {
        return transactionId;
    }
}
