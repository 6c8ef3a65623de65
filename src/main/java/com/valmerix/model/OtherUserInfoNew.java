/*
 * Another user's profile as read from JSON: follow and block state, name, about text, picture,
 * membership flag, follower and following counts, and created-course count.
 */
package com.valmerix.model;

import java.io.Serializable;

/**
 * JSON model OtherUserInfoNew (Gson: each key is the field name).
 */
public class OtherUserInfoNew implements Serializable {

    /**
     * This is a Boolean wrapper, so an absent key gives null rather than false. By contrast,
     * notBlocked is a primitive and defaults to false.
     */
    private Boolean isFollowing;
    private boolean notBlocked;

    public Boolean getIsFollowing() {
        return isFollowing;
    }

    public void setIsFollowing(Boolean isFollowing) {
        this.isFollowing = isFollowing;
    }

    public boolean isNotBlocked() {
        return notBlocked;
    }

    public void setNotBlocked(boolean notBlocked) {
        this.notBlocked = notBlocked;
    }

    private String name;
    private String about;
    private String imageUrl;
    private Boolean infinityMember;
    private int followers;
    private int followingCount;
    private Integer createdCourseCount;

    /**
     * This returns the same field as isNotBlocked, so the two getters always agree.
     */
    public boolean getNotBlocked() {
        return notBlocked;
    }

    public String getName() {
        return name;
    }

    public String getAbout() {
        return about;
    }

    /**
     * This reads the JSON key imageUrl, even though the getter is named getImage.
     */
    public String getImage() {
        return imageUrl;
    }

    /**
     * This is backed by infinityMember and is null when the key is absent, so unboxing it needs a
     * check.
     */
    public Boolean getIsInfinity() {
        return infinityMember;
    }

    public int getFollowers() {
        return followers;
    }

    /** How many users this user follows. */
    public int getFollowing() {
        return followingCount;
    }

    /** Courses this user created; above zero marks a teacher's profile. */
    public Integer getCourseCount() {
        return createdCourseCount;
    }
}
