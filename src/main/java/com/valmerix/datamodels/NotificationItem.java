/*
 * Holds one notification row, built either by Gson through the no-argument constructor and
 * setters, or directly with the four-argument constructor for a fixed entry that carries a
 * drawable icon. When neither the JSON nor a setter supplies them, int fields read 0 and String
 * fields read null. The four-argument constructor is the only path here that sets userImage to a
 * non-null value by itself.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model NotificationItem (Gson: each key is the field name).
 */
public class NotificationItem implements Serializable {

    private String value;
    private String title;
    private String date;
    private int type;
    private String name;
    private String contentType;
    private String message;
    private String userImage;
    private int userId;
    /**
     * There is no setter for this field, so only the four-argument constructor or a JSON key named
     * imageResource sets it; otherwise it stays 0.
     */
    private int imageResource;

    /**
     * Leaves every field at its default, including userImage, so code reading getUserImage on
     * parsed rows must allow for null.
     */
    public NotificationItem() {
    }

    /** A fixed inbox entry: title, text, link and icon resource. */
    public NotificationItem(String title, String message, String value, int imageResource) {
        this.title = title;
        this.message = message;
        this.value = value;
        this.imageResource = imageResource;
        // No sender image: the inbox adapter reads userImage of every row (and shows the icon).
        this.userImage = "";
    }

    public int getImageResource() {
        return imageResource;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
