/*
 * Holds two parallel sets of user statistics, the current user's and another user's, so they can
 * be shown side by side. Both sides use the nested Stats type, whose values are strings that are
 * only read through getters. The outer pair can be replaced with setters. Every class here
 * implements Serializable, so a parsed comparison can be passed or stored as one object.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model UsersCountComparison (Gson: each key is the field name).
 */
public class UsersCountComparison implements Serializable {

    /**
     * Null until it is set or parsed, so callers should expect null when the response leaves out
     * either side.
     */
    private Stats myStats;
    private Stats otherStats;

    public Stats getMyStats() {
        return myStats;
    }

    public void setMyStats(Stats myStats) {
        this.myStats = myStats;
    }

    public Stats getOtherStats() {
        return otherStats;
    }

    public void setOtherStats(Stats otherStats) {
        this.otherStats = otherStats;
    }

    /** One user's side of the comparison; every count is a number as text, shown as received. */
    public static class Stats implements Serializable {
        /**
         * Stats has no setters, so these fields get their values from the parsed JSON. An absent
         * key leaves its field null, not an empty string.
         */
        private String testsAttempted;
        private String level;
        private String documentsRead;
        private String documentsRated;
        private String averageRank;
        private String averagePercentage;
        private String averagePercentile;
        private String averageAccuracy;
        private String correctAnswers;
        private String totalUpvotes;
        private String totalAnswers;

        public String getTestsAttempted() {
            return testsAttempted;
        }

        public String getLevel() {
            return level;
        }

        public String getDocumentsRead() {
            return documentsRead;
        }

        public String getDocumentsRated() {
            return documentsRated;
        }

        public String getAverageRank() {
            return averageRank;
        }

        public String getAveragePercentage() {
            return averagePercentage;
        }

        public String getAveragePercentile() {
            return averagePercentile;
        }

        public String getAverageAccuracy() {
            return averageAccuracy;
        }

        public String getCorrectAnswers() {
            return correctAnswers;
        }

        public String getTotalUpvotes() {
            return totalUpvotes;
        }

        public String getTotalAnswers() {
            return totalAnswers;
        }
    }
}
