/*
 * Holds a user's profile as many independent fields: identity numbers and a token, contact text,
 * verification, subscription and membership flags, follower counts, several lists of CourseChapter
 * and one of Course, plus a transient cache flag. Many fields have a plain getter and setter, some
 * have extra alias getters that read the same field, and a few have a getter only. The mark and
 * cache methods each set one flag, and nothing derives one field from another. Unset booleans read
 * false, numbers 0, and strings and lists null.
 */
package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model UserProfile (Gson: each key is the field name).
 */
public class UserProfile implements Serializable {

    /**
     * userId and id are two separate long fields, each 0 when unset, and getUserId() never falls
     * back to id.
     */
    private long userId;
    /**
     * signedUp is a plain flag; its setter sits further down, after the guest, teacher and
     * imagePath members.
     */
    private boolean signedUp;
    private String name;
    private boolean subscribed;
    /**
     * trialUser has only a getter, so it stays false unless a reflective reader such as a
     * deserializer writes it.
     */
    private boolean trialUser;

    /** The user is on a free trial of the subscription. */
    public boolean isTrialUser() {
        return trialUser;
    }
    /**
     * hasPaidPlan() and isPaidPlan() both read paidPlan, so they always agree; paidPlan is
     * independent of subscribed and premium.
     */
    private boolean paidPlan;
    private long id;
    private String token;
    /**
     * accountType is an int with no range check; it reads 0 when unset, so 0 cannot be told apart
     * from a missing value.
     */
    private int accountType;
    private boolean emailVerified;
    /**
     * name and fullName are separate fields, and name() returns name through getName(), never
     * fullName.
     */
    private String fullName;
    private String email;
    /**
     * courseList holds Course items, while courses, courseChapters, chapters, enrolledCourses,
     * bundles, purchasedCourses and subscribedCourses hold CourseChapter items. All eight lists
     * are independent, and every getter returns the stored list itself, so changes made through a
     * getter alter this profile.
     */
    private ArrayList<Course> courseList;
    private boolean loggedIn;
    /**
     * phone, phoneNumber and contactNumber are three separate strings; contactNumber has no
     * setter, so it stays null unless a reflective reader writes it.
     */
    private String phone;
    private String city;
    private String imageUrl;
    private String userKey;
    /**
     * joinedCourse and joinedCourses are different fields. hasJoinedCourse() and isJoinedCourse()
     * read the first, and hasJoinedCourses() and isJoinedCourses() read the second, so setting one
     * leaves the other false.
     */
    private boolean joinedCourse;
    /**
     * infinityMember backs isInfinityMember(), isInfinitySubscribed() and markAsInfinityMember(),
     * so calling that mark method makes both getters return true.
     */
    private boolean infinityMember;
    /**
     * phoneVerified is read by both isPhoneVerified() and isNumberVerified(); neither of them
     * reads the separate emailVerified or verified flags.
     */
    private boolean phoneVerified;
    private boolean enrolled;
    private String shareText;
    private boolean phoneVerificationNeeded;
    private boolean follower;
    /**
     * joiningDate is raw text, and nothing here parses it into a date.
     */
    private String joiningDate;
    private int courseCount;
    /**
     * followers and following are int counts kept apart from followersText and followingText;
     * nothing here formats one into the other, so updating a count leaves its text unchanged.
     */
    private int followers;
    private int following;
    /**
     * The field itself is named isFollowing and has a getter but no setter; it reads false unless
     * a reflective reader writes it, and it is separate from follower.
     */
    private boolean isFollowing;
    private boolean active;
    /**
     * level is an int stored without a range check, so any value, negative included, is kept as
     * given.
     */
    private int level;
    /**
     * about is read by both getAbout() and getAboutMe(), and setAbout() is the only method that
     * changes what both return.
     */
    private String about;
    private String contactNumber;
    private String countryCode;
    private String phoneNumber;
    /**
     * isPhoneNumber is read only by hasPhoneNumber() and has no setter. Its value is not derived
     * from phoneNumber, so a profile that holds a phoneNumber still reports false unless this
     * field itself is filled.
     */
    private boolean isPhoneNumber;
    /**
     * isNewUser is an int, not a boolean, so callers compare it numerically; it reads 0 when
     * unset.
     */
    private int isNewUser;
    private boolean complete;
    private ArrayList<CourseChapter> courseChapters;
    private boolean dataSynced;
    private ArrayList<CourseChapter> courses;
    private ArrayList<Category> categories;
    private String subscriptionType;
    /**
     * subscriptionType and subscriptionExpiry are raw text, and nothing here parses the expiry, so
     * any expiry check needs the caller to convert it.
     */
    private String subscriptionExpiry;
    private boolean updated;
    private String let;
    private ArrayList<CourseChapter> chapters;
    private boolean eligible;
    /**
     * details, extraInfo, purchaseInfo and message are free-text fields, each returned exactly as
     * stored.
     */
    private String details;
    private String designation;
    /**
     * institute is read by both getInstitute() and getInstitution(), so setInstitute() changes
     * what both return.
     */
    private String institute;
    /**
     * notificationSettings is a single String, so any structure inside it must be parsed by the
     * caller.
     */
    private String notificationSettings;
    /**
     * hasWebsiteCourse() and isWebsiteCourse() both read websiteCourse, so they always agree.
     */
    private boolean websiteCourse;
    private ArrayList<CourseChapter> enrolledCourses;
    private ArrayList<CourseChapter> bundles;
    private String followersText;
    private String followingText;
    private boolean verified;
    /**
     * url is kept exactly as given, and nothing here checks its form.
     */
    private String url;
    /**
     * existingUser is a boolean separate from the int isNewUser; nothing keeps the two consistent,
     * so read only the one the source fills.
     */
    private boolean existingUser;
    private String purchaseInfo;
    private String message;
    /**
     * passwordSet can become true through setPasswordSet(true) or markPasswordSet(), and only the
     * setter can turn it back to false.
     */
    private boolean passwordSet;
    private boolean joinedCourses;
    private String extraInfo;
    private String userImage;
    private ArrayList<CourseChapter> purchasedCourses;
    private boolean premium;
    private String couponCode;
    private boolean joiningBonusReceived;
    private ArrayList<CourseChapter> subscribedCourses;
    /**
     * contentPurchased and premium are independent of subscribed and of the course lists, and
     * nothing updates them when a list changes.
     */
    private boolean contentPurchased;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public boolean isSignedUp() {
        return signedUp;
    }

    /**
     * guest, bannerDismissed and teacher have getters but no setters, so each reads false unless a
     * reflective reader writes it.
     */
    private boolean guest;
    private boolean bannerDismissed;
    private boolean teacher;
    /**
     * imagePath, imageUrl and userImage are three separate image strings, and each getter returns
     * only its own field.
     */
    private String imagePath;

    /** A guest session (no account yet). */
    public boolean isGuest() {
        return guest;
    }

    /** The user closed the Learn tab's plan banner. */
    public boolean isBannerDismissed() {
        return bannerDismissed;
    }

    /** The user teaches (may follow other users' classes). */
    public boolean isTeacher() {
        return teacher;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setSignedUp(boolean signedUp) {
        this.signedUp = signedUp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public boolean hasPaidPlan() {
        return paidPlan;
    }

    public boolean isPaidPlan() {
        return paidPlan;
    }

    public void setPaidPlan(boolean paidPlan) {
        this.paidPlan = paidPlan;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public ArrayList<Course> getCourseList() {
        return courseList;
    }

    public void setCourseList(ArrayList<Course> courseList) {
        this.courseList = courseList;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public boolean hasJoinedCourse() {
        return joinedCourse;
    }

    public boolean isJoinedCourse() {
        return joinedCourse;
    }

    public void setJoinedCourse(boolean joinedCourse) {
        this.joinedCourse = joinedCourse;
    }

    public boolean isInfinityMember() {
        return infinityMember;
    }

    public void setInfinityMember(boolean infinityMember) {
        this.infinityMember = infinityMember;
    }

    public boolean isPhoneVerified() {
        return phoneVerified;
    }

    public void setPhoneVerified(boolean phoneVerified) {
        this.phoneVerified = phoneVerified;
    }

    public boolean isEnrolled() {
        return enrolled;
    }

    public void setEnrolled(boolean enrolled) {
        this.enrolled = enrolled;
    }

    public String getShareText() {
        return shareText;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public boolean isPhoneVerificationNeeded() {
        return phoneVerificationNeeded;
    }

    public void setPhoneVerificationNeeded(boolean phoneVerificationNeeded) {
        this.phoneVerificationNeeded = phoneVerificationNeeded;
    }

    public boolean isFollower() {
        return follower;
    }

    public void setFollower(boolean follower) {
        this.follower = follower;
    }

    public String getJoiningDate() {
        return joiningDate;
    }

    public void setJoiningDate(String joiningDate) {
        this.joiningDate = joiningDate;
    }

    public int getCourseCount() {
        return courseCount;
    }

    public void setCourseCount(int courseCount) {
        this.courseCount = courseCount;
    }

    public int getFollowers() {
        return followers;
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }

    public int getFollowing() {
        return following;
    }

    public void setFollowing(int following) {
        this.following = following;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /** The profile's "about me" text (the same value as getAbout()). */
    public String getAboutMe() {
        return about;
    }

    /** The school or college (the same value as the institute field). */
    public String getInstitution() {
        return institute;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    /** Whether the user holds the Infinity plan (the same value as isInfinityMember()). */
    public boolean isInfinitySubscribed() {
        return infinityMember;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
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

    public boolean hasPhoneNumber() {
        return isPhoneNumber;
    }

    public int getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public ArrayList<CourseChapter> getCourseChapters() {
        return courseChapters;
    }

    public void setCourseChapters(ArrayList<CourseChapter> courseChapters) {
        this.courseChapters = courseChapters;
    }

    public boolean isDataSynced() {
        return dataSynced;
    }

    public void setDataSynced(boolean dataSynced) {
        this.dataSynced = dataSynced;
    }

    public ArrayList<CourseChapter> getCourses() {
        return courses;
    }

    public void setCourses(ArrayList<CourseChapter> courses) {
        this.courses = courses;
    }

    public ArrayList<Category> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<Category> categories) {
        this.categories = categories;
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public String getSubscriptionExpiry() {
        return subscriptionExpiry;
    }

    public void setSubscriptionExpiry(String subscriptionExpiry) {
        this.subscriptionExpiry = subscriptionExpiry;
    }

    public boolean isUpdated() {
        return updated;
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }

    public String getLet() {
        return let;
    }

    public void setLet(String let) {
        this.let = let;
    }

    public ArrayList<CourseChapter> getChapters() {
        return chapters;
    }

    public void setChapters(ArrayList<CourseChapter> chapters) {
        this.chapters = chapters;
    }

    public boolean isEligible() {
        return eligible;
    }

    public void setEligible(boolean eligible) {
        this.eligible = eligible;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getInstitute() {
        return institute;
    }

    public void setInstitute(String institute) {
        this.institute = institute;
    }

    public String getNotificationSettings() {
        return notificationSettings;
    }

    public void setNotificationSettings(String notificationSettings) {
        this.notificationSettings = notificationSettings;
    }

    public boolean hasWebsiteCourse() {
        return websiteCourse;
    }

    public boolean isWebsiteCourse() {
        return websiteCourse;
    }

    public void setWebsiteCourse(boolean websiteCourse) {
        this.websiteCourse = websiteCourse;
    }

    public ArrayList<CourseChapter> getEnrolledCourses() {
        return enrolledCourses;
    }

    public void setEnrolledCourses(ArrayList<CourseChapter> enrolledCourses) {
        this.enrolledCourses = enrolledCourses;
    }

    public ArrayList<CourseChapter> getBundles() {
        return bundles;
    }

    public void setBundles(ArrayList<CourseChapter> bundles) {
        this.bundles = bundles;
    }

    public String getFollowersText() {
        return followersText;
    }

    public void setFollowersText(String followersText) {
        this.followersText = followersText;
    }

    public String getFollowingText() {
        return followingText;
    }

    public void setFollowingText(String followingText) {
        this.followingText = followingText;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isExistingUser() {
        return existingUser;
    }

    public void setExistingUser(boolean existingUser) {
        this.existingUser = existingUser;
    }

    public String getPurchaseInfo() {
        return purchaseInfo;
    }

    public void setPurchaseInfo(String purchaseInfo) {
        this.purchaseInfo = purchaseInfo;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isPasswordSet() {
        return passwordSet;
    }

    public void setPasswordSet(boolean passwordSet) {
        this.passwordSet = passwordSet;
    }

    public boolean hasJoinedCourses() {
        return joinedCourses;
    }

    public boolean isJoinedCourses() {
        return joinedCourses;
    }

    public void setJoinedCourses(boolean joinedCourses) {
        this.joinedCourses = joinedCourses;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public ArrayList<CourseChapter> getPurchasedCourses() {
        return purchasedCourses;
    }

    public void setPurchasedCourses(ArrayList<CourseChapter> purchasedCourses) {
        this.purchasedCourses = purchasedCourses;
    }

    public boolean isPremium() {
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public boolean isJoiningBonusReceived() {
        return joiningBonusReceived;
    }

    public void setJoiningBonusReceived(boolean joiningBonusReceived) {
        this.joiningBonusReceived = joiningBonusReceived;
    }

    public ArrayList<CourseChapter> getSubscribedCourses() {
        return subscribedCourses;
    }

    public void setSubscribedCourses(ArrayList<CourseChapter> subscribedCourses) {
        this.subscribedCourses = subscribedCourses;
    }

    public boolean isContentPurchased() {
        return contentPurchased;
    }

    public void setContentPurchased(boolean contentPurchased) {
        this.contentPurchased = contentPurchased;
    }

    /** Whether this copy was written to the local cache since it was loaded (not sent as JSON). */
    private transient boolean cached;

    /**
     * clearCache(), refreshFromServer() and refresh() all set cached to false, while saveCache()
     * and saveToCache() set it to true. None of them reads or writes any storage, so the methods
     * in each group behave identically. Because cached is transient, Java serialization skips it,
     * and a deserialized copy starts with it false.
     */
    public void clearCache() {
        cached = false;
    }

    public void refreshFromServer() {
        cached = false;
    }

    public void saveCache() {
        cached = true;
    }

    public void saveToCache() {
        cached = true;
    }

    /**
     * Sets only passwordSet; no other field changes.
     */
    public void markPasswordSet() {
        passwordSet = true;
    }

    /**
     * Sets only infinityMember to true; subscribed, premium and paidPlan keep their values, so
     * isSubscribed() may still return false.
     */
    public void markAsInfinityMember() {
        infinityMember = true;
    }

    public void refresh() {
        cached = false;
    }


    /** Data the server still holds for the user after a purchase; cleared before caching. */
    private String pendingData;

    public String getPendingData() {
        return pendingData;
    }

    public void setPendingData(String pendingData) {
        this.pendingData = pendingData;
    }
    /**
     * Returns the same list as getEnrolledCourses(), so both accessors see the same edits.
     */
    public ArrayList<CourseChapter> enrolledCourses() {
        return enrolledCourses;
    }
    /**
     * Simply calls getName(), so it returns name, never fullName, and null when name is unset.
     */
    public String name() {
        return getName();
    }
    /** The courses the user's subscriptions cover (subscribedCourses). */
    public ArrayList<CourseChapter> getSubscriptions() {
        return subscribedCourses;
    }
    /** Whether the user's phone number is verified (phoneVerified). */
    public boolean isNumberVerified() {
        return phoneVerified;
    }
}
