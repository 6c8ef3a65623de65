package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model CourseDictionary (Gson: each key is the field name).
 */
public class CourseDictionary implements Serializable {

    private ArrayList<Course> courses;
    private ArrayList<CourseDictionary.UserCategoriesOfInterest> userCategoriesOfInterest;
    private String bundleId;
    private ArrayList<CourseDictionary.UserCategoriesOfInterest> categoriesOfInterest;
    private ArrayList<Course> courseList;

    public ArrayList<Course> getCourses() {
        return courses;
    }

    public void setCourses(ArrayList<Course> courses) {
        this.courses = courses;
    }

    public ArrayList<CourseDictionary.UserCategoriesOfInterest> getUserCategoriesOfInterest() {
        return userCategoriesOfInterest;
    }

    public void setUserCategoriesOfInterest(ArrayList<CourseDictionary.UserCategoriesOfInterest> userCategoriesOfInterest) {
        this.userCategoriesOfInterest = userCategoriesOfInterest;
    }

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public ArrayList<CourseDictionary.UserCategoriesOfInterest> getCategoriesOfInterest() {
        return categoriesOfInterest;
    }

    public void setCategoriesOfInterest(ArrayList<CourseDictionary.UserCategoriesOfInterest> categoriesOfInterest) {
        this.categoriesOfInterest = categoriesOfInterest;
    }

    public ArrayList<Course> getCourseList() {
        return courseList;
    }

    public void setCourseList(ArrayList<Course> courseList) {
        this.courseList = courseList;
    }

    public static class UserCategoriesOfInterest implements Serializable {

        private String name;

        /** The category's name; categoryName and name are one value under two keys (see getCategoryName). */
        public String getName() {
            return name != null ? name : categoryName;
        }

        public void setName(String name) {
            this.name = name;
        }

        private String categoryId;

        private String categoryName;

        public String getCategoryId() {
            return categoryId;
        }

        /** The category's name (its name when the record carries no categoryName). */
        public String getCategoryName() {
            return categoryName != null ? categoryName : name;
        }

        /** The category's title as lists show it (its name). */
        public String getTitle() {
            return getCategoryName();
        }

        /** The category id, as the purchases screen names it. */
        public String getCatId() {
            return categoryId;
        }

        /** The category's id, by the name the documents tab reads it. */
        public String getId() {
            return categoryId;
        }
    }
}
