package com.valmerix.fragment

import android.app.Activity
import android.content.ContentValues
import android.text.TextUtils
import android.view.View
import com.valmerix.constant.AppConstants
import com.valmerix.datamodels.StreakResponse
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.sqlite.StreakContract
import java.util.Calendar
import java.util.Date

/**
 * The Learn tab's last-streak request (sent while the local streak table is empty): the reply is
 * stored as today's streak row, and a streak that went on until yesterday shows as "N Day Streak".
 * A reply missing any of its four values is dropped.
 */
class StreakResultCallback(
    private val fragment: LearnFragmentNew,
    activity: Activity?,
    params: String
) : ResponseResolver<StreakResponse>(activity, "GetLastStreakData", params) {

    override fun success(streakResponse: StreakResponse?) {
        if (streakResponse == null || !fragment.isAdded) return
        val duration = streakResponse.getDuration()
        val streakCount = streakResponse.getStreakCount()
        val learningDays = streakResponse.getTotalLearningDays()
        val date = streakResponse.getDate()
        if (TextUtils.isEmpty(duration) || TextUtils.isEmpty(streakCount) ||
            TextUtils.isEmpty(learningDays) || TextUtils.isEmpty(date)) return
        try {
            val seconds = duration.toLong()
            val count = streakCount.toInt()
            val values = ContentValues()
            values.put("_id", Calendar.getInstance().get(Calendar.DAY_OF_YEAR))
            values.put("date", AppConstants.displayDateFormat.format(AppConstants.apiDateFormat.parse(date)!!))
            values.put("duration", seconds)
            values.put("streak_count", count)
            values.put("longest_streak", 0)
            values.put("total_learning_days", learningDays.toInt())
            fragment.requireActivity().contentResolver.insert(StreakContract.DailyStreaks.CONTENT_URI, values)
            // The server date is "MM/dd/yyyy"; a streak counts only when its last day is yesterday.
            val yesterday = AppConstants.apiDateFormat.format(Date(System.currentTimeMillis() - 86400000L))
            if (count != 0 && yesterday == date) {
                fragment.binding.tvDayStreak.text = "$count Day Streak"
                fragment.binding.tvDayStreak.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
