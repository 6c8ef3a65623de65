package com.valmerix.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model CommonCountNew (Gson: each key is the field name).
 */
public class CommonCountNew implements Serializable {

    private UserPointsData myUserPointsData;
    private UserPointsData otherUserPointsData;

    /** The signed-in user's side of the comparison. */
    public UserPointsData getMyUserPointsData() {
        return myUserPointsData;
    }

    /** The viewed user's side of the comparison, with their categories of interest. */
    public UserPointsData getOtherUserPointsData() {
        return otherUserPointsData;
    }

    /** One user's totals; the numbers come as strings. */
    public static class UserPointsData implements Serializable {
        private String studyTime;
        private String level;
        private String correctAnswers;
        private String upvotes;
        private ArrayList<CategoryOfInterest> categoriesOfInterest;

        public String getStudyTime() {
            return studyTime;
        }

        public String getLevel() {
            return level;
        }

        public String getCorrectAnswers() {
            return correctAnswers;
        }

        public String getUpvotes() {
            return upvotes;
        }

        public ArrayList<CategoryOfInterest> getCategoriesOfInterest() {
            return categoriesOfInterest;
        }
    }

    public static class CategoryOfInterest implements Serializable {
        private String catId;
        private String catName;
        private String catImage;

        public String getCatId() {
            return catId;
        }

        public String getCatName() {
            return catName;
        }

        public String getCatImage() {
            return catImage;
        }
    }
}
