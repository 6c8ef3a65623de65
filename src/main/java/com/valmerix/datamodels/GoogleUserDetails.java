/*
 * Carries a Google user's five profile fields, built either by Gson through the no-argument
 * constructor or directly by a caller with the five-value constructor.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model GoogleUserDetails (Gson: each key is the field name).
 */
public class GoogleUserDetails implements Serializable {

    private String email;
    private String firstName;
    private String lastName;
    private String userId;
    private String pictureUrl;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    /**
     * Lets Gson or a caller create an empty instance whose fields all start null.
     */
    public GoogleUserDetails() {
    }

    /**
     * The parameter order differs from the field order, with email last; since all five are
     * strings, swapping two arguments still compiles and silently stores the wrong values.
     */
    public GoogleUserDetails(String firstName, String lastName, String userId, String pictureUrl, String email) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.userId = userId;
        this.pictureUrl = pictureUrl;
        this.email = email;
    }
}
