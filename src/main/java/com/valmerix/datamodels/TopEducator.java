package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model TopEducator (Gson: each key is the field name).
 */
public class TopEducator implements Serializable {

    private String name;
    private String experience;
    private String image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
    /** The educator's user id, whose profile a tap opens. */
    private String userId;

    public String getUserId() {
        return userId;
    }
}
