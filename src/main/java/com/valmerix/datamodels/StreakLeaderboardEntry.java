package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model StreakLeaderboardEntry (Gson: each key is the field name): one row of the streak
 * leaderboard.
 */
public class StreakLeaderboardEntry implements Serializable {

    private String name;
    private String image;
    private String totalMinutes;
    private String streakDays;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getTotalMinutes() {
        return totalMinutes;
    }

    public String getStreakDays() {
        return streakDays;
    }
}
