/*
 * Turns a streak reply into a row for the daily-streaks content provider and, when the streak runs
 * through yesterday, into the streak card on LearnFragmentNew. Only an HTTP 200 reply with a body
 * and all four fields non-empty goes on. The text fields are parsed to numbers, the server date is
 * reformatted for display, and the row is keyed by today's day of year. Date parse or format
 * failures inside the try are caught and printed, so the screen stays as it was.
 */
package com.valmerix.fragment

import android.content.ContentValues
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmerix.constant.AppConstants
import com.valmerix.datamodels.StreakResponse
import com.valmerix.sqlite.StreakContract
import retrofit2.Response
import java.util.Calendar
import java.util.Date

class StreakUpdateHandler(private val fragment: LearnFragmentNew) : Function1<Response<*>, Unit> {
    override fun invoke(response: Response<*>) {
        if (response.code() == 200) {
            val streakResponse = response.body() as StreakResponse? ?: return
            val totalLearnSecs = streakResponse.duration ?: ""
            val streakCount = streakResponse.streakCount ?: ""
            val learnDays = streakResponse.totalLearningDays ?: ""
            val lastStreakDate = streakResponse.date ?: ""
            if (TextUtils.isEmpty(lastStreakDate) || TextUtils.isEmpty(totalLearnSecs) ||
                TextUtils.isEmpty(streakCount) || TextUtils.isEmpty(learnDays)) return

            // A value of "0" maps straight to zero; other non-numeric text makes toLong or toInt
            // throw here, before the try below, so that exception reaches the caller.
            val totalLearnSecsInt = if (TextUtils.isEmpty(totalLearnSecs) || totalLearnSecs.equals("0", true)) 0L else totalLearnSecs.toLong()
            val streakCountInt = if (TextUtils.isEmpty(streakCount) || streakCount.equals("0", true)) 0 else streakCount.toInt()
            val learnDaysInt = if (TextUtils.isEmpty(learnDays) || learnDays.equals("0", true)) 0 else learnDays.toInt()

            try {
                val apiDate = AppConstants.apiDateFormat.parse((streakResponse.date ?: ""))
                val displayDate = AppConstants.displayDateFormat.format(apiDate!!)
                val calendarInstance = Calendar.getInstance()
                calendarInstance.timeInMillis = System.currentTimeMillis()
                // The _id is the day of year from the device clock, not from the server date, e.g.
                // 1 February gives 32.
                val dayOfYear = calendarInstance.get(Calendar.DAY_OF_YEAR)
                val values = ContentValues().apply {
                    put("_id", dayOfYear)
                    put("date", displayDate)
                    put("duration", totalLearnSecsInt)
                    put("streak_count", streakCountInt)
                    // longest_streak is always written as 0 by this handler.
                    put("longest_streak", 0)
                    put("total_learning_days", learnDaysInt)
                }

                try {
                    // The insert is skipped once the fragment is detached, and a provider error is
                    // printed without stopping the card update below.
                    if (fragment.activity != null) {
                        fragment.requireActivity().contentResolver.insert(StreakContract.DailyStreaks.CONTENT_URI, values)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Yesterday is now minus 86,400,000 ms, formatted like the server date; the card
                // appears only when the count is non-zero and the server's last streak date equals
                // that string.
                val date = Date(System.currentTimeMillis() - 1000 * 60 * 60 * 24)
                val yesterdayDate = AppConstants.apiDateFormat.format(date)
                if (streakCountInt != 0 && yesterdayDate == streakResponse.date) {
                    fragment.binding.noStreakLayout.root.visibility = View.GONE
                    (fragment.requireBinding().streakLayout.streakContainer as ConstraintLayout).visibility = View.VISIBLE
                    fragment.requireBinding().streakLayout.tvStreakDays.text = if (streakCount.equals("1")) {
                        "1 day"
                    } else {
                        String.format("%s days", streakCount)
                    }
                    // Integer division drops partial minutes: a duration of "125" seconds shows "2
                    // mins".
                    fragment.requireBinding().streakLayout.tvLearningTime.text = String.format(
                        "%s mins",
                        totalLearnSecs.toInt() / 60
                    )
                    fragment.requireBinding().streakLayout.tvLearningTimeLabel.text = "Today's learning time"
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
