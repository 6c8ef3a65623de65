/*
 * Holds a user profile summary: name, designation, institute, level, city, image URL, two follow
 * flags and a user id. userId is a String here while NotificationItem keeps userId as an int, so
 * comparing ids across the two needs a conversion.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model QuestionItem (Gson: each key is the field name).
 */
public class QuestionItem implements Serializable {

    private String name;
    private String designation;
    private String institute;
    /**
     * level is text here, unlike the int level in Question.
     */
    private String level;
    private String city;
    private String imageUrl;
    /**
     * following and follower are independent flags, and each is false when its key is absent.
     */
    private boolean following;
    private boolean follower;
    private String userId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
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

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public boolean isFollower() {
        return follower;
    }

    public void setFollower(boolean follower) {
        this.follower = follower;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
