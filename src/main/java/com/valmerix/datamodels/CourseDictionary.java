package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model CourseDictionary (Gson: each key is the field name).
 */
public class CourseDictionary implements Serializable {

    private ArrayList<Course> courses;
    private CourseDictionary.UserCategoriesOfInterest userCategoriesOfInterest;
    private String bundleId;
    private String categoriesOfInterest;
    private ArrayList<Course> courseList;

    public ArrayList<Course> getCourses() {
        return courses;
    }

    public void setCourses(ArrayList<Course> courses) {
        this.courses = courses;
    }

    public CourseDictionary.UserCategoriesOfInterest getUserCategoriesOfInterest() {
        return userCategoriesOfInterest;
    }

    public void setUserCategoriesOfInterest(CourseDictionary.UserCategoriesOfInterest userCategoriesOfInterest) {
        this.userCategoriesOfInterest = userCategoriesOfInterest;
    }

    public String getBundleId() {
        return bundleId;
    }

    public void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    public String getCategoriesOfInterest() {
        return categoriesOfInterest;
    }

    public void setCategoriesOfInterest(String categoriesOfInterest) {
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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
