/*
 * Handles the streak API response for the learning screen when it is a 200 with a body whose four
 * fields are all non-empty. It parses app and web durations in seconds, plus the streak and
 * learning-day counts. A combined time of half an hour or more schedules a reminder alarm for 9:30
 * the next morning through MyNotificationPublisher, at most once per todayDate. The combined time
 * also drives the streak card, whose progress reaches 100 at 600 seconds, and the schedule card
 * text. Finally it builds a ContentValues row for the day and updates login and app preferences,
 * adding only the new part of today's duration to a running total.
 */
package com.valmerix.fragment

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmerix.activity.HomeActivity
import com.valmerix.constant.AppConstants
import com.valmerix.databinding.LearnFragmentBinding
import com.valmerix.datamodels.StreakResponse
import com.valmerix.service.MyNotificationPublisher
import com.valmerix.util.CommonUtil
import retrofit2.Response
import java.util.Calendar
import java.util.Random

/**
 * Callback that receives the raw response as Any? and updates the given binding.
 */
class StreakResponseHandler(val fragment: LearnFragmentNew, val binding: LearnFragmentBinding) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Unchecked cast: an argument that is not a Response throws ClassCastException here.
        val response = p1 as Response<StreakResponse>
        // Any other status code, or a null body, leaves the views and preferences untouched.
        if (response.code() == 200) {
            val data = response.body()
            if (data != null) {
                // Date string in the shared app format, used as the row's date and as the key that
                // ties stored durations to one day.
                val currentTime = AppConstants.dateFormat.format(fragment.currentDate)
                val duration = data.duration ?: ""
                val durationWeb = data.durationWeb ?: ""
                val streakCount = data.streakCount ?: ""
                val totalLearningDays = data.totalLearningDays ?: ""
                // Null fields become empty strings, so one missing field skips every update below.
                if(!TextUtils.isEmpty(duration) && !TextUtils.isEmpty(durationWeb) && !TextUtils.isEmpty(streakCount) && !TextUtils.isEmpty(totalLearningDays)) {
                    // "0" short-circuits to zero; any other text must parse as a number, or
                    // toLong/toInt throws NumberFormatException, which is not caught here.
                    val durationInSeconds = if(!TextUtils.isEmpty(duration) && !duration.equals("0", ignoreCase = true)) duration!!.toLong() else 0L
                    val durationWebInSeconds = if(!TextUtils.isEmpty(durationWeb) && !durationWeb.equals("0", ignoreCase = true)) durationWeb!!.toLong() else 0L
                    val streakDaysCount = if(!TextUtils.isEmpty(streakCount) && !streakCount.equals("0", ignoreCase = true)) streakCount!!.toInt() else 0
                    val learningDaysCount = if(!TextUtils.isEmpty(totalLearningDays) && !totalLearningDays.equals("0", ignoreCase = true)) totalLearningDays!!.toInt() else 0

                    fragment.todayDate
                    val currentDate = fragment.todayDate
                    val totalLearningTimeInSeconds = durationInSeconds + durationWebInSeconds
                    // Seconds divided by 6 gives the percent of a 600-second target: 180 s gives
                    // 30, 600 s gives 100.
                    val progress: Float = totalLearningTimeInSeconds / 6.toFloat()
                    // Requires at least 0.5 hours, i.e. 1800 s combined; e.g. 1200 app plus 700
                    // web is 1900 s, about 0.53 h, which qualifies. The stored day blocks a second
                    // alarm for the same todayDate.
                    if (totalLearningTimeInSeconds / 3600.toFloat() >= 0.50 && fragment.preferences!!.getString("dayStoredFor1HourStreak", "") != currentDate) {

                        // Reminder notification for 9:30 the next day
                        val context = fragment.requireContext()
                        // Random request code from 1 to 10000; cancel below only matches a pending
                        // intent created with the same code.
                        val requestCode = Random().nextInt(10000) + 1
                        val bundle = Bundle()
                        val homeIntent = Intent(context, HomeActivity::class.java)
                        homeIntent.putExtras(bundle)
                        // The broadcast carries the home intent to open, plus the title, text and
                        // identifiers for the notification.
                        val publisherIntent = Intent(context, MyNotificationPublisher::class.java)
                        publisherIntent.putExtra("intent", homeIntent)
                        publisherIntent.putExtra("title",
                                "Study Marathon by " + CommonUtil.formatName(CommonUtil.getUserName(fragment.requireActivity())) + "! \ud83e\udd47")
                        publisherIntent.putExtra("text",
                                "Congrats on studying for over 30 minutes yesterday. Bet you can do it again?")
                        publisherIntent.putExtra("notification_id", 488)
                        publisherIntent.putExtra("offlineNotificationTypeID", "10096")
                        publisherIntent.putExtra("offlineNotificationName", "Notif_Study_30Mins_0900")
                        val broadcast = PendingIntent.getBroadcast(context, requestCode, publisherIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                        // Today at 9:30:00.000 local time, moved one day ahead.
                        val calendar = Calendar.getInstance()
                        calendar.set(Calendar.HOUR_OF_DAY, 9)
                        calendar.set(Calendar.MINUTE, 30)
                        calendar.set(Calendar.SECOND, 0)
                        calendar.set(Calendar.MILLISECOND, 0)
                        calendar.add(Calendar.DAY_OF_YEAR, 1)
                        calendar.time.toString()
                        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                        // From API 31, exact alarms need permission; without it an inexact alarm
                        // is set instead. Each branch cancels a pending alarm for the same intent
                        // before setting.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            if (alarmManager.canScheduleExactAlarms()) {
                                alarmManager.cancel(broadcast)
                                alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, broadcast)
                            } else {
                                alarmManager.cancel(broadcast)
                                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, broadcast)
                            }
                        } else {
                            alarmManager.cancel(broadcast)
                            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, broadcast)
                        }
                        // Recording the day after scheduling makes later responses on the same day
                        // skip this block.
                        fragment.preferences!!.edit().putString("dayStoredFor1HourStreak", currentDate).apply()
                    }
                    // At 600 s or more, the streak card hides and the schedule card shows; below
                    // that, both bars show progress and the minute labels.
                    if (progress >= 100f) {

                        binding.streakCard.contentView.visibility = View.GONE
                        (binding.scheduleCard.rootGroup as ConstraintLayout).visibility = View.VISIBLE
                    }
                    else {
                        binding.streakCard.contentView.visibility = View.VISIBLE
                        (binding.scheduleCard.rootGroup as ConstraintLayout).visibility = View.GONE
                        (binding.streakCard.progressView as ProgressBar).progress = progress.toInt()
                        (binding.secondaryProgress.progressBar as ProgressBar).progress = progress.toInt()

                        val timeLeftView = binding.streakCard.timeLeftView as TextView
                        timeLeftView.visibility = View.VISIBLE

                        // Whole minutes, truncated: 119 s shows 1.
                        val durationMinutes = totalLearningTimeInSeconds.toInt() / 60
                        val durationText = binding.secondaryProgress.durationText as TextView
                        // Exactly 1 uses "min" on both labels; 0 shows "mins" on the time-left
                        // view but "min" on the secondary label; 2 or more use "mins".
                        when (durationMinutes) {
                            0 -> {
                                durationText.visibility = View.VISIBLE
                                timeLeftView.visibility = View.VISIBLE
                                timeLeftView.text = "$durationMinutes mins"
                                durationText.text = "$durationMinutes min"
                            }
                            1 -> {
                                durationText.visibility = View.VISIBLE
                                timeLeftView.text = "$durationMinutes min"
                                durationText.text = "$durationMinutes min"
                            }
                            else -> {
                                durationText.visibility = View.VISIBLE
                                timeLeftView.text = "$durationMinutes mins"
                                durationText.text = "$durationMinutes mins"
                            }
                        }
                    }
                    // The day label uses the raw count string: "1" gives "1 day", "5" gives "5
                    // days". Both branches show only the app duration in minutes, without web
                    // time; e.g. 1500 gives "25 mins".
                    if (streakDaysCount != 0) {
                        binding.scheduleCard.dayText.text =
                            (if(streakCount != "1") "%s days".format(streakCount) else "1 day")
                        binding.scheduleCard.timeText.setText("%s mins".format(Integer.parseInt(duration) / 60).toString())
                        binding.scheduleCard.subtitleText.text = "Today's learning time"
                    }
                    else {
                        binding.scheduleCard.subtitleText.text = "Today's streak progress"
                        binding.scheduleCard.timeText.setText("%s mins".format(Integer.parseInt(duration) / 60).toString())
                    }

                    // The day of year (1 to 366) from the device clock becomes the row's _id.
                    val c = Calendar.getInstance()
                    c.timeInMillis = System.currentTimeMillis()
                    val dayOfYear = c[Calendar.DAY_OF_YEAR]

                    val values = ContentValues()
                    values.put("_id", dayOfYear)
                    values.put("date", currentTime)
                    values.put("duration", durationInSeconds)
                    values.put("duration_web", durationWebInSeconds)
                    values.put("streak_count", streakDaysCount)
                    // longest_streak is written as 0 in every case.
                    values.put("longest_streak", 0)
                    values.put("total_learning_days", learningDaysCount)

                    // The earlier duration counts only if it was saved under the same date; on a
                    // new date it is 0.
                    val prevDuration = if (fragment.loginSharedPreferences!!.getString("streak_date", null) == currentTime) fragment.loginSharedPreferences!!.getLong("streak_duration", 0) else 0L
                    // Saves today's date and app duration so the next response on the same date
                    // can subtract it; this must run after prevDuration is read.
                    val editLogin = fragment.loginSharedPreferences!!.edit()
                    editLogin.putString("streak_date", currentTime)
                    editLogin.putLong("streak_duration", durationInSeconds)
                    editLogin.putInt("CurrentStreakCount", streakDaysCount)
                    editLogin.apply()

                    // Adds today's app duration to a running total, counting only the part not
                    // already counted for this date.
                    fragment.preferences!!.edit().putLong("study_duration", fragment.preferences!!.getLong("study_duration", 0) + durationInSeconds - prevDuration).apply()
                }
            }
        }
    }
}
