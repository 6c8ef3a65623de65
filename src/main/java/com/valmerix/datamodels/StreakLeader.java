/*
 * Describes one user on a streak list: image, name, total read minutes, streak count and user id,
 * all Strings.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model StreakLeader (Gson: each key is the field name).
 */
public class StreakLeader implements Serializable {

    private String userImage;
    private String userName;
    /**
     * Minutes and streak count are text, so sorting or comparing them as Strings orders "10"
     * before "9"; parse them first for numeric order.
     */
    private String streakReadAllMinutes;
    private String streakCount;
    /**
     * userId is null when the key is absent.
     */
    private String userId;

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getStreakReadAllMinutes() {
        return streakReadAllMinutes;
    }

    public void setStreakReadAllMinutes(String streakReadAllMinutes) {
        this.streakReadAllMinutes = streakReadAllMinutes;
    }

    public String getStreakCount() {
        return streakCount;
    }

    public void setStreakCount(String streakCount) {
        this.streakCount = streakCount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
