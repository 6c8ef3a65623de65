package com.valmerix.model;

import java.io.Serializable;

/**
 * JSON model OtherUserInfoNew (Gson: each key is the field name).
 */
public class OtherUserInfoNew implements Serializable {

    private String isFollowing;
    private boolean notBlocked;

    public String getIsFollowing() {
        return isFollowing;
    }

    public void setIsFollowing(String isFollowing) {
        this.isFollowing = isFollowing;
    }

    public boolean isNotBlocked() {
        return notBlocked;
    }

    public void setNotBlocked(boolean notBlocked) {
        this.notBlocked = notBlocked;
    }
}
