/*
 * Fills the streak detail screen from the "GetStreakUserData" response. Each day is stored in the
 * activity's streakDays map by date. Today's entry also sets the minutes counter, the progress
 * text and the daily-goal views. The map's keys are then appended to the activity's day list, and
 * the calendar adapter is refreshed.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.View;

import com.valmerix.R;
import com.valmerix.datamodels.StreakDay;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;
import java.util.Objects;

public final class StreakDataResolver extends ResponseResolver<ArrayList<StreakDay>> {
    public final StreakDetailActivityNew activity;

    @Override
    public void success(ArrayList<StreakDay> daysList) {
        // A null list skips all of these updates.
        if (daysList != null) {
            for (StreakDay day : daysList) {
                if (day.isToday) {
                    // unusedCount holds today's parsed minutes and controls the goal views below.
                    this.activity.unusedCount = this.activity.parseDailyMinutes(day.getMinutes());
                    this.activity.binding.todayTimeText.setText(
                            this.activity.parseDailyMinutes(day.getMinutes())
                                    + "/10 min"
                                    + " " + activity.getString(R.string.today)
                    );
                    // The daily goal is 10 minutes, and at 10 or more the goal layouts are hidden.
                    // Below that, progress is minutes times 10, so 6 minutes gives 60.
                    if (this.activity.unusedCount >= 10) {
                        this.activity.binding.dailyGoalLayout.getRoot().setVisibility(View.GONE);
                        this.activity.binding.goalCardLayout.card.setVisibility(View.GONE);
                    } else {
                        this.activity.binding.dailyGoalLayout.getRoot().setVisibility(View.VISIBLE);
                        this.activity.binding.dailyGoalLayout.progressBar.setProgress(activity.unusedCount * 10);
                        this.activity.binding.dailyGoalLayout.minutesText.setText(activity.parseDailyMinutes(day.getMinutes())
                                + " MIN");
                    }
                }
                // put replaces an earlier day with the same date, so the last entry for a date
                // wins.
                this.activity.streakDays.put(day.getDate(), day);
            }
            // addAll appends every key, including dates the list already holds from an earlier
            // response.
            this.activity.getStreakDayList().addAll(this.activity.streakDays.keySet());
            this.activity.calendarAdapter.notifyDataSetChanged();
        }
        Objects.toString(daysList);
    }

    public StreakDataResolver(StreakDetailActivityNew streakDetailActivity, Activity activity, String params) {
        super(activity, false, "GetStreakUserData", params);
        this.activity = streakDetailActivity;
    }

    @Override
    public final void onApiError(APIError error) {
        error.getMessage();
    }
}
