/*
 * Applies the "DailyStreakData" reply to LearnFragmentNew. It parses four numeric strings, then
 * drives the study progress bar and streak card from the combined app and web seconds. It also
 * shows or hides the day-streak label. It then keeps a running study_duration in prefs, using
 * streak_date and streak_duration in cachePrefs so that repeated replies for the same date add
 * only the increase.
 */
package com.valmerix.fragment;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.valmerix.R;
import com.valmerix.datamodels.StreakResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.gson.Gson;

import java.util.Calendar;

public final class DailyStreakResolver extends ResponseResolver<StreakResponse> {
    public final LearnFragmentNew fragment;
    /**
     * This is the date the request was made for. It keys the per-day duration kept in cachePrefs.
     */
    public final String date;
    public DailyStreakResolver(LearnFragmentNew learnFragment, FragmentActivity mActivity, String strToken, String requestDate) {
        super(mActivity, "DailyStreakData", strToken);
        this.fragment = learnFragment;
        this.date = requestDate;
    }

    @Override
    public void success(StreakResponse streakResponse) {
        new Gson().toJson(streakResponse);
        LearnFragmentNew fragment = this.fragment;
        if(fragment.isAdded()){
            String durationText = streakResponse.getDuration();
            String webDurationText = streakResponse.getDurationWeb();
            String streakCountText = streakResponse.getStreakCount();
            String learningDaysText = streakResponse.getTotalLearningDays();
            // TextUtils.isEmpty treats null as empty. If any of the four fields is missing, no
            // view is touched and nothing is cached.
            if (TextUtils.isEmpty(durationText) || TextUtils.isEmpty(webDurationText)
                    || TextUtils.isEmpty(streakCountText) || TextUtils.isEmpty(learningDaysText))
                return;
            long appSeconds = 0;
            // "0" is left at the default 0, which parses to the same value. Text that is not a
            // number makes parseLong throw out of success.
            if (!TextUtils.isEmpty(durationText) && !durationText.equalsIgnoreCase("0")) {
                appSeconds = Long.parseLong(durationText);
            }
            long webSeconds = 0;
            if (!TextUtils.isEmpty(webDurationText) && !webDurationText.equalsIgnoreCase("0")) {
                webSeconds = Long.parseLong(webDurationText);
            }
            int streakCount = 0;
            if (!TextUtils.isEmpty(streakCountText) && !streakCountText.equalsIgnoreCase("0")) {
                streakCount = Integer.parseInt(streakCountText);
            }
            int learningDays = 0;
            if (!TextUtils.isEmpty(learningDaysText) && !learningDaysText.equalsIgnoreCase("0")) {
                learningDays = Integer.parseInt(learningDaysText);
            }
            // The app and web durations are added, and totalSeconds is shown in minutes as
            // totalSeconds / 60. For totalSeconds = 450 the bar shows 75 and the label "7 mins".
            long totalSeconds = appSeconds + webSeconds;
            long totalMinutes = totalSeconds / 60;
            // progress reaches 100 at totalSeconds = 600, or ten minutes. At that point the bar is
            // full and the streak card is hidden.
            float progress = totalSeconds / 6.0f;
            // For example, totalSeconds = 600 gives exactly 100, so the bar is pinned at 100.
            if (progress >= 100.0f) {
                fragment.binding.streakHeader.progressStudy.setProgress(100);
                fragment.binding.streakCard.cardStreak.setVisibility(View.GONE);
            } else {
                fragment.binding.streakHeader.progressStudy.setProgress((int) progress);
                fragment.binding.streakCard.progressStreak.setProgress((int) progress);
                fragment.binding.streakHeader.tvStudyTime.setVisibility(View.VISIBLE);
                // Minutes are whole minutes rounded down: 59 s gives "0 min", 90 s gives "1 min"
                // and 120 s gives "2 mins". The zero case also sets a different card title.
                int minutes = ((int) totalSeconds) / 60;
                if (minutes == 0) {
                    fragment.binding.streakCard.tvStreakTitle.setText("Learnova Streak");
                    fragment.binding.streakCard.tvStreakTime.setVisibility(View.VISIBLE);
                    fragment.binding.streakHeader.tvStudyTime.setVisibility(View.VISIBLE);
                    fragment.binding.streakHeader.tvStudyTime.setText("0 min");
                    fragment.binding.streakCard.tvStreakTime.setText("0 min");
                } else if (minutes == 1) {
                    fragment.binding.streakCard.tvStreakTitle.setText("Study Streak");
                    fragment.binding.streakCard.tvStreakTime.setVisibility(View.VISIBLE);
                    fragment.binding.streakHeader.tvStudyTime.setText(minutes + " min");
                    fragment.binding.streakCard.tvStreakTime.setText(minutes + " min");
                } else {
                    fragment.binding.streakCard.tvStreakTitle.setText("Study Streak");
                    fragment.binding.streakCard.tvStreakTime.setVisibility(View.VISIBLE);
                    fragment.binding.streakHeader.tvStudyTime.setText(minutes + " mins");
                    fragment.binding.streakCard.tvStreakTime.setText(minutes + " mins");
                }
            }
            // streakCountText is shown as received, so "4" reads "4 Day Streak". The badge and the
            // start-streak prompt are hidden.
            if (streakCount != 0) {
                fragment.binding.tvDayStreak.setText(streakCountText + " Day Streak");
                fragment.binding.tvDayStreak.setVisibility(View.VISIBLE);
                fragment.binding.streakCard.streakBadge.setVisibility(View.GONE);
                fragment.binding.streakHeader.layoutStartStreak.setVisibility(View.GONE);
            }
            else {
                fragment.binding.streakHeader.tvStreakLabel.setTypeface(null, Typeface.NORMAL);
                if (fragment.getActivity() != null) {
                    fragment.binding.streakHeader.tvStreakLabel.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.default_textview));
                }
                fragment.binding.streakCard.streakBadge.setVisibility(View.GONE);
                fragment.binding.streakHeader.tvStreakLabel.setVisibility(View.GONE);
                fragment.binding.tvDayStreak.setVisibility(View.GONE);
                // The start-streak prompt appears only if layoutStreakInfo is already GONE. Its
                // visibility is set outside this method.
                if (fragment.binding.streakCard.layoutStreakInfo.getVisibility() == View.GONE) {
                    fragment.binding.streakHeader.layoutStartStreak.setVisibility(View.VISIBLE);
                }
                // Passing 0 for all four sides removes every compound drawable from the label.
                fragment.binding.streakHeader.tvStreakLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            // The row key is the day of the year, 1 to 366.
            int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
            ContentValues contentValues = new ContentValues();
            contentValues.put("_id", dayOfYear);
            contentValues.put("date", date);
            contentValues.put("duration", appSeconds);
            contentValues.put("duration_web", webSeconds);
            contentValues.put("streak_count", streakCount);
            contentValues.put("longest_streak", 0);
            contentValues.put("total_learning_days", learningDays);
            String prevDate = fragment.cachePrefs.getString("streak_date", null);
            // If a reply for date D first brings 300 s, prevDate differs, prevDuration is 0 and
            // 300 is added. A second reply for D with 420 s finds 300 and adds 120. A null date
            // always gives 0, so every reply adds its full amount. Web seconds never enter this
            // total.
            long prevDuration = date != null && date.equals(prevDate) ? fragment.cachePrefs.getLong("streak_duration", 0L) : 0L;
            SharedPreferences.Editor cacheEditor = fragment.cachePrefs.edit();
            cacheEditor.putString("streak_date", date);
            // The latest app seconds replace the stored value, so the next reply for the same date
            // is measured against them.
            cacheEditor.putLong("streak_duration", appSeconds);
            cacheEditor.apply();
            long studyDuration = fragment.prefs.getLong("study_duration", 0L);
            // Only the part of the day's duration not already counted for this date is added to the running total.
            fragment.prefs.edit().putLong("study_duration", studyDuration + appSeconds - prevDuration).apply();
        }
    }

    /**
     * A failure changes no view and leaves both preference stores as they were.
     */
    @Override
    public void onError(APIError error) {
        error.getErrorMessage();
    }
}
