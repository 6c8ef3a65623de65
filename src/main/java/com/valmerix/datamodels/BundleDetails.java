/*
 * Holds a bundle's detail payload as Gson fills it by field name: its course list, its creator
 * list, a student count and three strings for the description and media links. The nested Creator
 * type describes each entry of the creators list. Neither class has logic, so every value is
 * exactly what the JSON carried. An absent list key leaves that list null rather than empty, and
 * an absent studentCount leaves it 0.
 */
package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model BundleDetails (Gson: each key is the field name).
 */
public class BundleDetails implements Serializable {

    private ArrayList<Course> courses;
    private ArrayList<Creator> creators;
    private int studentCount;
    private String description;
    private String imageUrl;
    private String previewUrl;

    public ArrayList<Course> getCourses() {
        return courses;
    }

    public void setCourses(ArrayList<Course> courses) {
        this.courses = courses;
    }

    public ArrayList<Creator> getCreators() {
        return creators;
    }

    public void setCreators(ArrayList<Creator> creators) {
        this.creators = creators;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public void setStudentCount(int studentCount) {
        this.studentCount = studentCount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public static class Creator implements Serializable {

        /**
         * holder is public and also has a getter and setter; Gson, direct access and the accessors
         * all read and write this one field.
         */
        public String holder;
        private String name;

        public String getHolder() {
            return holder;
        }

        public void setHolder(String holder) {
            this.holder = holder;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
