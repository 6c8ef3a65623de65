package com.valmerix.fragment;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.valmerix.R;
import com.valmerix.datamodels.StreakResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.gson.Gson;

import java.util.Calendar;

/**
 * Applies the daily streak response to the learn screen and caches the day's duration values.
 */
public final class DailyStreakResolver extends ResponseResolver<StreakResponse> {
    public final LearnFragmentNew fragment;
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
            String str = streakResponse.getDuration();
            String str2 = streakResponse.getDurationWeb();
            String streak_count = streakResponse.getStreakCount();
            String str4 = streakResponse.getTotalLearningDays();
            // If any of the four fields is missing, nothing is updated, including the caches.
            if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)
                    || TextUtils.isEmpty(streak_count) || TextUtils.isEmpty(str4))
                return;
            long j = 0;
            // A value of "0" is skipped and keeps the default 0. Any other text goes to the parse
            // call, which throws NumberFormatException if it is not a number.
            if (!TextUtils.isEmpty(str) && !str.equalsIgnoreCase("0")) {
                j = Long.parseLong(str);
            }
            long j2 = 0;
            if (!TextUtils.isEmpty(str2) && !str2.equalsIgnoreCase("0")) {
                j2 = Long.parseLong(str2);
            }
            int i2 = 0;
            if (!TextUtils.isEmpty(streak_count) && !streak_count.equalsIgnoreCase("0")) {
                i2 = Integer.parseInt(streak_count);
            }
            int i3 = 0;
            if (!TextUtils.isEmpty(str4) && !str4.equalsIgnoreCase("0")) {
                i3 = Integer.parseInt(str4);
            }
            // The app and web durations are added, and j3 is shown in minutes as j3 / 60. For j3 =
            // 450 the bar shows 75 and the label "7 mins".
            long j3 = j + j2;
            long j4 = j3 / 60;
            // f reaches 100 at j3 = 600, or ten minutes. At that point the bar is full and the
            // streak card is hidden.
            float f = j3 / 6.0f;
            if (f >= 100.0f) {
                ((ProgressBar) fragment.binding.streakHeader.progressStudy).setProgress(100);
                ((CardView) fragment.binding.streakCard.cardStreak).setVisibility(View.GONE);
            } else {
                ((ProgressBar) fragment.binding.streakHeader.progressStudy).setProgress((int) f);
                ((ProgressBar) fragment.binding.streakCard.progressStreak).setProgress((int) f);
                ((TextView) fragment.binding.streakHeader.tvStudyTime).setVisibility(View.VISIBLE);
                // Integer division. A total under 60 gives 0 and the "0 min" text, and exactly 1
                // uses the singular "min".
                int i5 = ((int) j3) / 60;
                if (i5 == 0) {
                    ((TextView) fragment.binding.streakCard.tvStreakTitle).setText("Learnova Streak");
                    ((TextView) fragment.binding.streakCard.tvStreakTime).setVisibility(View.VISIBLE);
                    ((TextView) fragment.binding.streakHeader.tvStudyTime).setVisibility(View.VISIBLE);
                    ((TextView) fragment.binding.streakHeader.tvStudyTime).setText("0 min");
                    ((TextView) fragment.binding.streakCard.tvStreakTime).setText("0 min");
                } else if (i5 == 1) {
                    ((TextView) fragment.binding.streakCard.tvStreakTitle).setText("Study Streak");
                    ((TextView) fragment.binding.streakCard.tvStreakTime).setVisibility(View.VISIBLE);
                    ((TextView) fragment.binding.streakHeader.tvStudyTime).setText(i5 + " min");
                    ((TextView) fragment.binding.streakCard.tvStreakTime).setText(i5 + " min");
                } else {
                    ((TextView) fragment.binding.streakCard.tvStreakTitle).setText("Study Streak");
                    ((TextView) fragment.binding.streakCard.tvStreakTime).setVisibility(View.VISIBLE);
                    ((TextView) fragment.binding.streakHeader.tvStudyTime).setText(i5 + " mins");
                    ((TextView) fragment.binding.streakCard.tvStreakTime).setText(i5 + " mins");
                }
            }
            // A non-zero count shows the day-streak label. With zero, the start-streak prompt
            // shows only while the streak info layout is hidden.
            if (i2 != 0) {
                fragment.binding.tvDayStreak.setText(streak_count + " Day Streak");
                fragment.binding.tvDayStreak.setVisibility(View.VISIBLE);
                fragment.binding.streakCard.streakBadge.setVisibility(View.GONE);
                ((LinearLayout) fragment.binding.streakHeader.layoutStartStreak).setVisibility(View.GONE);
            }
            else {
                ((TextView) fragment.binding.streakHeader.tvStreakLabel).setTypeface(null, Typeface.NORMAL);
                if (fragment.getActivity() != null) {
                    ((TextView) fragment.binding.streakHeader.tvStreakLabel).setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.default_textview));
                }
                fragment.binding.streakCard.streakBadge.setVisibility(View.GONE);
                ((TextView) fragment.binding.streakHeader.tvStreakLabel).setVisibility(View.GONE);
                fragment.binding.tvDayStreak.setVisibility(View.GONE);
                if (fragment.binding.streakCard.layoutStreakInfo.getVisibility() == View.GONE) {
                    ((LinearLayout) fragment.binding.streakHeader.layoutStartStreak).setVisibility(View.VISIBLE);
                }
                ((TextView) fragment.binding.streakHeader.tvStreakLabel).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(System.currentTimeMillis());
            // The row key is the day of the year, 1 to 366.
            int i5 = instance.get(Calendar.DAY_OF_YEAR);
            ContentValues contentValues = new ContentValues();
            contentValues.put("_id", i5);
            contentValues.put("date", date);
            contentValues.put("duration", j);
            contentValues.put("duration_web", j2);
            contentValues.put("streak_count", i2);
            contentValues.put("longest_streak", 0);
            contentValues.put("total_learning_days", i3);
            String prevDate = fragment.cachePrefs.getString("streak_date", null);
            long prevDuration = date != null && date.equals(prevDate) ? fragment.cachePrefs.getLong("streak_duration", 0L) : 0L;
            SharedPreferences.Editor cacheEditor = fragment.cachePrefs.edit();
            cacheEditor.putString("streak_date", date);
            cacheEditor.putLong("streak_duration", j);
            cacheEditor.apply();
            long j6 = fragment.prefs.getLong("study_duration", 0L);
            // Only the part of the day's duration not already counted for this date is added to the running total.
            fragment.prefs.edit().putLong("study_duration", j6 + j - prevDuration).apply();
        }
    }

    @Override
    public void onError(APIError aPIError) {
        aPIError.getErrorMessage();
    }
}
