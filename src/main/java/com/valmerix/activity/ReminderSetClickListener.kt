/*
 * Handles the confirm button of a time-picker bottom sheet in DocViewerActivity. It copies the
 * picked hour, minute and AM/PM into the AtomicInteger and array owned by the caller, then works
 * out the next time that moment occurs. It then schedules a DailyStudyReminder broadcast with
 * AlarmManager. The broadcast carries an intent that reopens DocViewerActivity for the same
 * content id and type. Afterwards, a confirmation sheet shows the chosen time and dismisses itself
 * after three seconds.
 */
package com.valmerix.activity

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context.ALARM_SERVICE
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.TextView

import com.valmerix.R
import com.valmerix.databinding.BottomSheetTimePickerBinding
import com.valmerix.databinding.ReminderAttemptBinding
import com.valmerix.service.DailyStudyReminder
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.Calendar
import java.util.Calendar.AM
import java.util.Calendar.PM
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicInteger

class ReminderSetClickListener(
    val hourValue: AtomicInteger,
    val bottomSheetBinding: BottomSheetTimePickerBinding,
    val minuteValue: AtomicInteger,
    val amPmValue: Array<String?>,
    val bottomSheetDialog: BottomSheetDialog,
    val activity: DocViewerActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The picker values are read as strings and parsed, so a non-numeric item would throw
        // NumberFormatException.
        hourValue.set(bottomSheetBinding.reminderHours.currentItem.toString().toInt())
        minuteValue.set(bottomSheetBinding.reminderMinute.currentItem.toString().toInt())
        amPmValue[0] = bottomSheetBinding.reminderAmPm.currentItem.toString()
        bottomSheetDialog.cancel()
        activity.mContVModel.firebaseAnalytics.logEvent("App_reminder_set_btn", null)
        var calendar: Calendar?
        val alarmManager = activity.getSystemService(ALARM_SERVICE) as AlarmManager
        calendar = Calendar.getInstance(TimeZone.getDefault())
        val now = Calendar.getInstance(TimeZone.getDefault())
        val aDate = Calendar.getInstance(TimeZone.getDefault())
        // HOUR is the 12-hour field, so hour 12 becomes 0. With PM that gives 12:00 noon, and with
        // AM it gives midnight.
        aDate[Calendar.HOUR] = hourValue.get() % 12
        aDate[Calendar.MINUTE] = minuteValue.get()
        aDate[Calendar.SECOND] = 0
        aDate[Calendar.AM_PM] = if (amPmValue[0] == "AM") AM else PM

        Log.d("compare", now.time.toString() + "..." + aDate.time)

        // If the picked time is still ahead today, it is used as is; otherwise it moves to the
        // same time tomorrow. Example: at 9:30 PM, picking 8:15 PM schedules 8:15 PM the next day.
        if (now.before(aDate)) {
            calendar?.set(Calendar.HOUR, hourValue.get() % 12)
            calendar?.set(Calendar.MINUTE, minuteValue.get())
            calendar?.set(Calendar.SECOND, 0)
            calendar?.set(Calendar.AM_PM, if (amPmValue[0] == "AM") AM else PM)
        } else {
            calendar?.add(Calendar.DATE, 1)
            calendar?.set(Calendar.HOUR, hourValue.get() % 12)
            calendar?.set(Calendar.MINUTE, minuteValue.get())
            calendar?.set(Calendar.SECOND, 0)
            calendar?.set(Calendar.AM_PM, if (amPmValue[0] == "AM") AM else PM)
        }

        val intent = Intent(activity, DailyStudyReminder::class.java)

        val bund = Bundle()
        bund.putLong("conId", activity.mContVModel.conId)
        bund.putString("contentType", activity.mContVModel.contentType)
        val courseIntent = Intent(activity, DocViewerActivity::class.java)
        courseIntent.putExtras(bund)
        println("Current Time: " + calendar?.time)
        intent.putExtra("SCREEN_NAME", "DOC_VIEW")
            .putExtra("COURSE_NAME", activity.mContVModel.contentTitle)
            .putExtra("COURSE_INTENT", courseIntent)
        // The request code is the content id, so each content item gets its own PendingIntent.
        // FLAG_UPDATE_CURRENT replaces the extras of an existing one, and toInt keeps only the low
        // 32 bits of the long id.
        val pendingIntent = PendingIntent.getBroadcast(
            activity,
            activity.mContVModel.conId.toInt(),
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        Log.d("current time", calendar.timeInMillis.toString() + "")
        // Each branch first cancels any alarm for the same PendingIntent, so setting a reminder
        // again replaces the old one. From Android 12 on, a single alarm is set, using set when
        // exact alarms are allowed and setAndAllowWhileIdle otherwise. Earlier versions repeat the
        // alarm every day.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager.canScheduleExactAlarms()) {
                alarmManager.cancel(pendingIntent)
                alarmManager[AlarmManager.RTC_WAKEUP, calendar.timeInMillis] = pendingIntent
            } else {
                alarmManager.cancel(pendingIntent)
                alarmManager.setAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    pendingIntent
                )
            }
        } else {
            alarmManager.cancel(pendingIntent)
            alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                AlarmManager.INTERVAL_DAY,
                pendingIntent
            )
        }
        // The confirmation message pads an hour or minute below 10 with a zero, so 7 and 5 show as
        // 07:05, followed by the AM/PM text.
        val alertDialog = BottomSheetDialog(
            activity,
            R.style.AppBottomSheetDialogTheme2
        )
        val binding = ReminderAttemptBinding.inflateReminder(activity.layoutInflater)
        alertDialog.setContentView(binding.rootView)
        alertDialog.setCancelable(true)
        alertDialog.setCanceledOnTouchOutside(false)
        (binding.tvReminderMessage as TextView).text = Html.fromHtml(
            activity.getString(R.string.remind_daily_this_topic) + "<br><font><b> " +
                    (if (hourValue.get() < 10) "0" + hourValue.get() else hourValue.get()) +
                    ":" + (if (minuteValue.get() < 10) "0" + minuteValue.get() else minuteValue.get()) +
                    " " + amPmValue[0]
                    + "</b></font>"
        )
        alertDialog.show()
        // Dismisses the confirmation sheet after 3000 ms.
        Handler().postDelayed({ alertDialog.dismiss() }, 3000)
    }
}
