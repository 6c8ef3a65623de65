/*
 * When a chapter's completion reaches exactly 100 and the current sub-course id is not yet in
 * activity.completeChapters, it saves that id into a JSON list in the activity's default
 * preferences. It then schedules an immediate broadcast to MyNotificationPublisher carrying a
 * title, a text and an intent for HomeActivity. As a Function1<Int?, Unit>, an instance can be
 * passed wherever a (Int?) -> Unit callback is taken. completeChapters must be non-null before
 * invoke runs, and the Type given to the constructor is what Gson uses to rebuild that list.
 */
package com.valmerix.Course

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.valmerix.activity.HomeActivity
import com.valmerix.service.MyNotificationPublisher
import com.google.gson.Gson
import java.lang.reflect.Type
import java.util.Calendar
import java.util.Random

class ChapterCompletionListener(val activity: SubCourseActivity, val type: Type) : Function1<Int?, Unit> {
    override fun invoke(chapterCompletion: Int?) {
        // A null value or any value other than 100, say 99, skips everything below.
        if(chapterCompletion!=null && chapterCompletion == 100 && !activity.completeChapters!!.contains(activity.viewModel.subCourseId)){
            val gson = Gson()
            val json: String? = activity.viewModel.defaultPreferences.getString("uniqueCompleteChapters", null)
            // Reloading the stored list before adding keeps ids saved earlier in preferences; with
            // no stored JSON the in-memory list is used as it is.
            if(json!=null)
                activity.completeChapters = gson.fromJson(json, type)

            activity.completeChapters!!.add(activity.viewModel.subCourseId.toString())
            val json1: String = Gson().toJson(activity.completeChapters)

            activity.viewModel.defaultPreferences.edit().putString("uniqueCompleteChapters", json1).apply()


            val contentTitle = (activity.viewModel.subCourseName.toString() + " done and dusted, tap to study the next one!")

            // nextInt(10000) gives 0..9999, so requestID falls in 1..10000; a different request
            // code keeps this PendingIntent from replacing the extras of an earlier pending one,
            // which FLAG_UPDATE_CURRENT does when codes match.
            val requestID: Int = Random().nextInt(10000) + 1
            val notificationId = 487

            val bundle = Bundle()
            val notifyIntent = Intent(activity, HomeActivity::class.java).apply {
                putExtras(bundle)
            }

            val notificationIntent = Intent(activity, MyNotificationPublisher::class.java)
            notificationIntent.putExtra("intent", notifyIntent)
            notificationIntent.putExtra("title", "Kudos on completing a full chapter!\uD83D\uDC4F")
            notificationIntent.putExtra("text", contentTitle)
            notificationIntent.putExtra("notification_id", notificationId)
            notificationIntent.putExtra("offlineNotificationTypeID", "10098")
            notificationIntent.putExtra("offlineNotificationName", "Notif_1Chapter_Complete")

            val alarmIntent = PendingIntent.getBroadcast(activity, requestID, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            val delayInMilli = (0).toLong()
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis() + delayInMilli

            val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            // On Android 12 and later, exact alarms need permission; without it set() is used,
            // which lets the system defer delivery past the requested time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (alarmManager.canScheduleExactAlarms()) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, alarmIntent)
                } else {
                    alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, alarmIntent)
                }
            } else {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, alarmIntent)
            }
        }

    }
}
