package com.valmerix.model;

import java.io.Serializable;

/**
 * JSON model OtherUserInfoNew (Gson: each key is the field name).
 */
public class OtherUserInfoNew implements Serializable {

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
    private String image;
    private Boolean isInfinity;
    private int followers;
    private int following;
    private Integer courseCount;

    public boolean getNotBlocked() {
        return notBlocked;
    }

    public String getName() {
        return name;
    }

    public String getAbout() {
        return about;
    }

    public String getImage() {
        return image;
    }

    public Boolean getIsInfinity() {
        return isInfinity;
    }

    public int getFollowers() {
        return followers;
    }

    public int getFollowing() {
        return following;
    }

    /** Courses this user created; above zero marks a teacher's profile. */
    public Integer getCourseCount() {
        return courseCount;
    }
}
