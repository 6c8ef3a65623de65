/*
 * Holds the outcome of a transaction call: status flags, text fields for a plain or gift purchase,
 * bundle details, and three separate UserProfile references. Every field has a getter and a
 * setter, and no method reads or changes any field but its own, so nothing keeps the flags
 * consistent with one another. Booleans read false and object fields null until something sets
 * them.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model TransactionDetails (Gson: each key is the field name).
 */
public class TransactionDetails implements Serializable {

    private boolean primaryFlag;
    private boolean secondaryFlag;
    /**
     * successful, success, failed and error are four separate flags with no link between them, so
     * a caller must pick the one its response actually fills. For an instance with none of them
     * set, isSuccessful(), isSuccess(), isFailed() and isError() all return false, so a false
     * success getter does not by itself mean a failure.
     */
    private boolean successful;
    private boolean verified;
    private String status;
    private String message;
    /**
     * The gift-prefixed fields are stored apart from email, phone and code, and receiverName apart
     * from recipientName; no getter falls back to its partner field when its own is null.
     */
    private String giftName;
    private String giftEmail;
    private String giftPhone;
    private String giftCode;
    private String giftLink;
    private String recipientName;
    private String email;
    private String phone;
    private String code;
    /**
     * validity is held as raw text, and nothing here parses it into a date or a duration.
     */
    private String validity;
    private String bundleTitle;
    private String bundleImage;
    private boolean failed;
    private boolean ownContent;
    private boolean partnerCourse;
    /**
     * userData, user and userProfile are three independent UserProfile references; setting one
     * leaves the others null, so code must read the one the response fills.
     */
    private UserProfile userData;
    private boolean gift;
    private boolean success;
    private String receiverName;
    private String shareLink;
    private UserProfile user;
    private String userId;
    /**
     * userToken and token are separate strings, and neither getter returns the other's value.
     */
    private String userToken;
    private boolean error;
    private boolean paid;
    private UserProfile userProfile;
    private String token;
    private String url;

    public boolean isPrimaryFlag() {
        return primaryFlag;
    }

    public void setPrimaryFlag(boolean primaryFlag) {
        this.primaryFlag = primaryFlag;
    }

    public boolean isSecondaryFlag() {
        return secondaryFlag;
    }

    public void setSecondaryFlag(boolean secondaryFlag) {
        this.secondaryFlag = secondaryFlag;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * status and message are free text, returned exactly as stored; no getter derives one from the
     * other or from the boolean flags.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftEmail() {
        return giftEmail;
    }

    public void setGiftEmail(String giftEmail) {
        this.giftEmail = giftEmail;
    }

    public String getGiftPhone() {
        return giftPhone;
    }

    public void setGiftPhone(String giftPhone) {
        this.giftPhone = giftPhone;
    }

    public String getGiftCode() {
        return giftCode;
    }

    public void setGiftCode(String giftCode) {
        this.giftCode = giftCode;
    }

    public String getGiftLink() {
        return giftLink;
    }

    public void setGiftLink(String giftLink) {
        this.giftLink = giftLink;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getBundleTitle() {
        return bundleTitle;
    }

    public void setBundleTitle(String bundleTitle) {
        this.bundleTitle = bundleTitle;
    }

    public String getBundleImage() {
        return bundleImage;
    }

    public void setBundleImage(String bundleImage) {
        this.bundleImage = bundleImage;
    }

    public boolean isFailed() {
        return failed;
    }

    public void setFailed(boolean failed) {
        this.failed = failed;
    }

    public boolean isOwnContent() {
        return ownContent;
    }

    public void setOwnContent(boolean ownContent) {
        this.ownContent = ownContent;
    }

    public boolean isPartnerCourse() {
        return partnerCourse;
    }

    public void setPartnerCourse(boolean partnerCourse) {
        this.partnerCourse = partnerCourse;
    }

    public UserProfile getUserData() {
        return userData;
    }

    /**
     * The setter stores the reference it is given, so later changes to that UserProfile object
     * show through getUserData().
     */
    public void setUserData(UserProfile userData) {
        this.userData = userData;
    }

    public boolean isGift() {
        return gift;
    }

    public void setGift(boolean gift) {
        this.gift = gift;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public UserProfile getUser() {
        return user;
    }

    public void setUser(UserProfile user) {
        this.user = user;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    /**
     * hasError() and isError() both return the error field, so they always agree.
     */
    public boolean hasError() {
        return error;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    /**
     * paid is its own flag, independent of successful and success; a paid transaction still
     * reports isSuccess() false unless success is also set.
     */
    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
