package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model TopScorer (Gson: each key is the field name).
 */
public class TopScorer implements Serializable {
    /** The friend's name and picture, as getFriendListForChallenge sends them. */
    public String userName;
    public String userImage;

    public String getUserName() {
        return userName;
    }

    public String getUserImage() {
        return userImage;
    }
}
