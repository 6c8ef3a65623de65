/*
 * Serves as one row model for several bundle lists, built in three ways: Gson fills it by field
 * name, the four-argument constructor builds an exam search hit, and ofEnrolled builds an enrolled
 * bundle. Each path sets only its own fields and leaves the rest null, so a reader must know which
 * path made an item. The colour is held twice: color as a string from the JSON, and colorRes as an
 * Integer resource set in code.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model BundleItem (Gson: each key is the field name).
 */
public class BundleItem implements Serializable {

    private String id;
    private String color;
    private String catId;
    private String catName;
    private String showAllCourses;
    private String title;
    private String imageUrl;
    private String subjectKey;
    private String bundleId;
    /**
     * Integer rather than int, so an item with no resource assigned reads null instead of 0.
     */
    private Integer colorRes;
    private String showDivider;
    private String name;
    private String course;

    /** The exam (category) name of a search result. */
    public String getName() {
        return name;
    }

    public String getCourse() {
        return course;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getColor() {
        return color;
    }

    /** The card colour as a colour resource (the purchases screen cycles its colours). */
    public void setColor(int colorRes) {
        // Writes colorRes, not color, so getColor() still returns the JSON string after this call;
        // setColor(5) and setColorRes(5) leave the item in the same state.
        this.colorRes = colorRes;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getShowAllCourses() {
        return showAllCourses;
    }

    public void setShowAllCourses(String showAllCourses) {
        this.showAllCourses = showAllCourses;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSubjectKey() {
        return subjectKey;
    }

    public void setSubjectKey(String subjectKey) {
        this.subjectKey = subjectKey;
    }

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public Integer getColorRes() {
        return colorRes;
    }

    public void setColorRes(Integer colorRes) {
        this.colorRes = colorRes;
    }

    public String getShowDivider() {
        return showDivider;
    }

    public void setShowDivider(String showDivider) {
        this.showDivider = showDivider;
    }

    /**
     * Gson builds items through this constructor, then sets each field whose name matches a JSON
     * key.
     */
    public BundleItem() {
    }

    /** An exam found by the exam search: its id and name with its category. */
    public BundleItem(String id, String name, String catId, String catName) {
        this.id = id;
        this.name = name;
        this.catId = catId;
        this.catName = catName;
    }
    /**
     * Same value as getBundleId(); for an item from ofEnrolled it is the id passed in, while for a
     * search hit made by the four-argument constructor it is null.
     */
    public String bundleId() {
        return getBundleId();
    }

    /** A bundle the user is enrolled in: its id, course count, title and image. */
    public static BundleItem ofEnrolled(String bundleId, String courseCount, String title, String imageUrl) {
        // The course count goes into the course field and is read back through getCourse(); every
        // other field, including id and catId, stays null.
        BundleItem item = new BundleItem();
        item.bundleId = bundleId;
        item.course = courseCount;
        item.title = title;
        item.imageUrl = imageUrl;
        return item;
    }
}
