package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model CourseChapter (Gson: each key is the field name).
 */
public class CourseChapter implements Serializable {

    private String id;
    private String courseIds;
    private String courseId;
    private String catId;
    private ArrayList<String> bundleIds = new ArrayList<>();

    /** The bundles this purchase belongs to. */
    public ArrayList<String> getBundleIds() {
        return bundleIds;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourseIds() {
        return courseIds;
    }

    public void setCourseIds(String courseIds) {
        this.courseIds = courseIds;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }
    public String courseId() {
        return courseId;
    }
    public CourseChapter() {
    }

    /** A course the user joined or bought, known only by its id until the profile is fetched again. */
    public CourseChapter(Long courseId) {
        this.courseId = String.valueOf(courseId);
    }

    private long bundleId;
    private String name;
    private String expiryDate;
    private boolean renewed;

    /** The bundle (course plan) this purchase is. */
    public long getBundleId() {
        return bundleId;
    }

    public String getName() {
        return name;
    }

    /** When the purchase runs out ("yyyy-MM-dd HH:mm"). */
    public String getExpiryDate() {
        return expiryDate;
    }

    /** Whether the purchase was already renewed for the next period. */
    public boolean isRenewed() {
        return renewed;
    }
}
