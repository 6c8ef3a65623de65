/*
 * Holds a user's email, name, id, image URL and token as plain Strings, each stored and returned
 * unchanged.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model ResultData (Gson: each key is the field name).
 */
public class ResultData implements Serializable {

    private String email;
    private String name;
    /**
     * The id is text, so a numeric JSON id like 42 arrives as "42".
     */
    private String id;
    private String imageUrl;
    /**
     * Null when the reply lacks the key; callers needing it must check before use.
     */
    private String token;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
