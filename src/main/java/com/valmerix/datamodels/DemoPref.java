/*
 * Bundles a token, name and user id with a list of key/value preference pairs, a first-time marker
 * and a showCourses flag, as read from JSON.
 */
package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model DemoPref (Gson: each key is the field name).
 */
public class DemoPref implements Serializable {

    private String token;
    private String name;
    private String userId;
    /**
     * Kept as a list, not a map, so duplicate keys and their JSON order survive; null when the key
     * is missing.
     */
    private ArrayList<DemoPref.SharedPreference> sharedPreferences;
    /**
     * Text rather than boolean, so any check on it compares strings; null when absent.
     */
    private String isFirstTime;
    private boolean showCourses;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public ArrayList<DemoPref.SharedPreference> getSharedPreferences() {
        return sharedPreferences;
    }

    public void setSharedPreferences(ArrayList<DemoPref.SharedPreference> sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public String getIsFirstTime() {
        return isFirstTime;
    }

    public void setIsFirstTime(String isFirstTime) {
        this.isFirstTime = isFirstTime;
    }

    public boolean isShowCourses() {
        return showCourses;
    }

    public void setShowCourses(boolean showCourses) {
        this.showCourses = showCourses;
    }

    /**
     * Static nested pair of strings filled by Gson; neither key nor value is checked, so either
     * may be null.
     */
    public static class SharedPreference implements Serializable {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
