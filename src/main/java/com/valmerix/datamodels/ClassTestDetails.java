/*
 * Wraps the list of class members' results on a test; Gson reads it, and a Parcel carries only
 * that list, as one serialized object. Result and User have getters only, so their values come
 * from Gson's field reflection or from deserialization.
 */
package com.valmerix.datamodels;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model ClassTestDetails (Gson: each key is the field name): the class members' last results
 * on one test. Parcelable so a leaderboard tab can take it in its arguments.
 */
public class ClassTestDetails implements Serializable, Parcelable {
    private ArrayList<Result> results;

    public ClassTestDetails() {
    }

    public ArrayList<Result> getResults() {
        // Never returns null: with no results it hands back a fresh empty list on each call, so
        // adding to that list stores nothing in this object.
        return results == null ? new ArrayList<>() : results;
    }

    public void setResults(ArrayList<Result> results) {
        this.results = results;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the list is written; a null list is written as null and read back as null, and
        // getResults() then returns an empty list.
        dest.writeSerializable(results);
    }

    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<ClassTestDetails> CREATOR = new Parcelable.Creator<ClassTestDetails>() {
        @Override
        public ClassTestDetails createFromParcel(Parcel source) {
            ClassTestDetails details = new ClassTestDetails();
            // An unchecked cast of the deserialized object; its elements are copies of the Result
            // and User objects that were written, not the same instances.
            details.results = (ArrayList<Result>) source.readSerializable();
            return details;
        }

        @Override
        public ClassTestDetails[] newArray(int size) {
            return new ClassTestDetails[size];
        }
    };

    /** One member's result on the test. */
    public static class Result implements Serializable {
        /**
         * Score and total marks are doubles, so a result like 37.5 out of 50 keeps its fraction;
         * accuracy and rank are ints and read 0 when absent.
         */
        private double score;
        private double totalMarks;
        private int accuracy;
        private int rank;
        private User user;

        public double getScore() {
            return score;
        }

        public double getTotalMarks() {
            return totalMarks;
        }

        public int getAccuracy() {
            return accuracy;
        }

        public int getRank() {
            return rank;
        }

        public User getUser() {
            return user;
        }
    }

    /** The member a result belongs to. */
    public static class User implements Serializable {
        /**
         * userId is an int here, unlike the string user ids in the chat and contact types.
         */
        private int userId;
        private String userName;
        private String userImage;

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserImage() {
            return userImage;
        }
    }
}
