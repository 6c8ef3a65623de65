/*
 * Models a single category or course card read by Gson, with one name field that accepts either of
 * two JSON keys. The many id, title, image and count fields cover several payload shapes. Any one
 * response fills only the keys it sends, leaving the other strings null and the counts 0. The
 * three-argument constructor builds an item in code with just an id, a name and an icon.
 */
package com.valmerix.datamodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * JSON model CategoryItem (Gson: each key is the field name).
 */
public class CategoryItem implements Serializable {

    /**
     * Gson reads either the "name" or the "title" key into this field and writes it back as
     * "name"; if a payload carries both keys, the one that comes later in the JSON overwrites the
     * earlier.
     */
    @SerializedName(value = "name", alternate = {"title"})
    private String name;
    /**
     * Each key has its own field: id, courseId and categoryId are never copied into one another,
     * nor are icon, courseImage, categoryImage and imageUrl, or link and url.
     */
    private String id;
    private String icon;
    private String link;
    private String courseTitle;
    private String courseImage;
    private String courseId;
    /**
     * These ints read 0 when their key is absent, which cannot be told apart from a real 0 sent by
     * the server.
     */
    private int courseType;
    private int enrollCount;
    private int testCount;
    private int docCount;
    private int videoCount;
    private String categoryId;
    private int courseCount;
    private String categoryName;
    private String categoryImage;
    private String url;
    private int statusCode;
    private String imageUrl;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public String getCourseImage() {
        return courseImage;
    }

    public void setCourseImage(String courseImage) {
        this.courseImage = courseImage;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public int getEnrollCount() {
        return enrollCount;
    }

    public void setEnrollCount(int enrollCount) {
        this.enrollCount = enrollCount;
    }

    public int getTestCount() {
        return testCount;
    }

    public void setTestCount(int testCount) {
        this.testCount = testCount;
    }

    public int getDocCount() {
        return docCount;
    }

    public void setDocCount(int docCount) {
        this.docCount = docCount;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public int getCourseCount() {
        return courseCount;
    }

    public void setCourseCount(int courseCount) {
        this.courseCount = courseCount;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Gson builds instances through this constructor before it assigns fields by key.
     */
    public CategoryItem() {
    }

    /**
     * Sets only id, name and icon; name is the same field that the JSON's name or title key fills,
     * and every count stays 0.
     */
    public CategoryItem(String id, String name, String icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }
}
