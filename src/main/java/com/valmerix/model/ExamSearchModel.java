/*
 * One exam found by a search, with its own id and name and the id and name of the category it
 * belongs to. All four are strings, left null by Gson when the JSON lacks a key.
 */
package com.valmerix.model;

import java.io.Serializable;

/**
 * JSON model ExamSearchModel (Gson: each key is the field name).
 */
public class ExamSearchModel implements Serializable {

    private String id;
    private String name;
    private String categoryId;
    private String categoryName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
