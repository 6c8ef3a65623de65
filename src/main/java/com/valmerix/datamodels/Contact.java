/*
 * Holds a contact's user id, name, email, phone and image as strings; with no setters and no
 * constructor that takes values, Gson sets them by filling fields by name.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model Contact (Gson: each key is the field name).
 */
public class Contact implements Serializable {

    private String userId;
    private String name;
    private String email;
    private String phone;
    private String image;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getImage() {
        return image;
    }
}
