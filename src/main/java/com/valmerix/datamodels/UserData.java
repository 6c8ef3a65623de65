/*
 * Holds a user's account data: identity and contact fields, verification and subscription flags,
 * display text, and lists of Course and Category. Each field has a plain getter and, except
 * loggedIn, a setter, and no method derives or checks one field from another. Unset booleans read
 * false, unset numbers 0, and unset strings and lists null, so callers must null-check text and
 * lists.
 */
package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model UserData (Gson: each key is the field name).
 */
public class UserData implements Serializable {

    private boolean showCourses;
    private String name;
    private String SImage;
    /**
     * userId is a long that stays 0 when never set, so this class alone cannot tell 0 apart from a
     * missing id.
     */
    private long userId;
    private String token;
    /**
     * isFirstTime is an int, not a boolean, so callers compare it numerically; it reads 0 when
     * unset.
     */
    private int isFirstTime;
    /**
     * verified, emailVerified, mobileVerified and phoneVerified are four independent flags;
     * setting phoneVerified to true, for example, leaves isMobileVerified() false.
     */
    private boolean verified;
    private String about;
    private String designation;
    private String institution;
    private String city;
    /**
     * isdCode and countryCode are separate fields, as are phone and contactNumber; no getter falls
     * back to its partner when its own field is null.
     */
    private String isdCode;
    private String phone;
    private String email;
    private boolean passwordSet;
    /**
     * SImage, OImage and userImage are three separate image strings, and each getter returns only
     * its own field.
     */
    private String OImage;
    private boolean mobileVerified;
    /**
     * subscribed and infinitySubscribed are independent. Here isInfinitySubscribed() reads its own
     * field, whereas UserProfile reads its infinityMember flag.
     */
    private boolean subscribed;
    private String couponCode;
    private boolean infinitySubscribed;
    private boolean emailVerified;
    private boolean bannerDismissed;
    /**
     * name and fullName are stored apart, so a caller showing a name must choose the one its
     * source fills.
     */
    private String fullName;
    private String pendingData;
    private boolean joinedCourses;
    /**
     * sharedPreferences is a single String, so any structure inside it must be parsed by the
     * caller.
     */
    private String sharedPreferences;
    /**
     * about and aboutMe are separate fields here; unlike UserProfile.getAboutMe(), this class's
     * getAboutMe() does not return about.
     */
    private String aboutMe;
    /**
     * courses and categories are stored by reference, and their getters return the same list, not
     * a copy, so edits made through a getter change this object.
     */
    private ArrayList<Course> courses;
    private ArrayList<Category> categories;
    private boolean phoneVerified;
    private String countryCode;
    private String userImage;
    private String let;
    private String contactNumber;

    public boolean isShowCourses() {
        return showCourses;
    }

    public void setShowCourses(boolean showCourses) {
        this.showCourses = showCourses;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSImage() {
        return SImage;
    }

    public void setSImage(String SImage) {
        this.SImage = SImage;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getIsFirstTime() {
        return isFirstTime;
    }

    public void setIsFirstTime(int isFirstTime) {
        this.isFirstTime = isFirstTime;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getInstitution() {
        return institution;
    }

    public void setInstitution(String institution) {
        this.institution = institution;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getIsdCode() {
        return isdCode;
    }

    public void setIsdCode(String isdCode) {
        this.isdCode = isdCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isPasswordSet() {
        return passwordSet;
    }

    public void setPasswordSet(boolean passwordSet) {
        this.passwordSet = passwordSet;
    }

    public String getOImage() {
        return OImage;
    }

    public void setOImage(String OImage) {
        this.OImage = OImage;
    }

    public boolean isMobileVerified() {
        return mobileVerified;
    }

    public void setMobileVerified(boolean mobileVerified) {
        this.mobileVerified = mobileVerified;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public boolean isInfinitySubscribed() {
        return infinitySubscribed;
    }

    public void setInfinitySubscribed(boolean infinitySubscribed) {
        this.infinitySubscribed = infinitySubscribed;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public boolean isBannerDismissed() {
        return bannerDismissed;
    }

    public void setBannerDismissed(boolean bannerDismissed) {
        this.bannerDismissed = bannerDismissed;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getPendingData() {
        return pendingData;
    }

    public void setPendingData(String pendingData) {
        this.pendingData = pendingData;
    }

    /**
     * hasJoinedCourses() and isJoinedCourses() both read joinedCourses, so they always agree.
     */
    public boolean hasJoinedCourses() {
        return joinedCourses;
    }

    public boolean isJoinedCourses() {
        return joinedCourses;
    }

    public void setJoinedCourses(boolean joinedCourses) {
        this.joinedCourses = joinedCourses;
    }

    public String getSharedPreferences() {
        return sharedPreferences;
    }

    public void setSharedPreferences(String sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public String getAboutMe() {
        return aboutMe;
    }

    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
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

    public boolean isPhoneVerified() {
        return phoneVerified;
    }

    public void setPhoneVerified(boolean phoneVerified) {
        this.phoneVerified = phoneVerified;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getLet() {
        return let;
    }

    public void setLet(String let) {
        this.let = let;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }


    /** Whether the session is signed in (the user JSON's loggedIn, as in UserProfile). */
    private boolean loggedIn;

    /**
     * loggedIn has no setter, so it keeps its default false unless a reflective reader such as a
     * deserializer writes it.
     */
    public boolean isLoggedIn() {
        return loggedIn;
    }
}
