/*
 * Handles clicks in three bottom sheets on the course screen, selected by the action code. Code 0
 * deletes the course reminder. It updates the stored schedule list, shows a custom top toast,
 * cancels the alarm and closes the sheet. Code 1 logs the share popup's cancel and dismisses it.
 * Any other code records a declined store rating, logs the dismissal and dismisses.
 */
package com.valmerix.Course

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.valmerix.databinding.ReminderDeleteBinding
import com.valmerix.service.MyNotificationPublisher
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

class CourseDialogClickListener(
    private val activity: CourseActivity,
    private val bottomSheet: BottomSheetDialog,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val notificationId = activity.viewModel.courseId
                // The course id is used as the PendingIntent request code. toInt throws
                // NumberFormatException if the id is not numeric.
                val intentId =  notificationId.toInt()
                val alarmManager =
                    activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val notificationIntent = Intent(activity, MyNotificationPublisher::class.java)

                // A PendingIntent matches by request code and intent. This one only refers to an
                // alarm set with the same course id and MyNotificationPublisher target.
                // FLAG_IMMUTABLE is required on newer Android versions.
                val pendingIntent = android.app.PendingIntent.getBroadcast(
                    activity,
                    intentId,
                    notificationIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )

                // Drop this course from the stored reminder schedule
                val courseId = notificationId.toInt()
                val scheduledList = activity.getScheduledIds()
                scheduledList.remove(courseId)
                // The list is saved back as JSON under course_scheduled_id. commit writes
                // synchronously on the click thread.
                activity.viewModel.defaultPreferences.edit().putString("course_scheduled_id", Gson().toJson(scheduledList)).commit()

                val snackbarBinding =
                    ReminderDeleteBinding.inflate(activity.layoutInflater)
                val toast = Toast(activity)
                toast.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 80)
                toast.duration = Toast.LENGTH_LONG
                toast.view = snackbarBinding.firstView
                toast.show()

                // The alarm is cancelled after the toast is shown. cancel does nothing if no
                // matching alarm is set.
                alarmManager.cancel(pendingIntent)

                // cancel, rather than dismiss, also triggers the sheet's cancel listener, if one
                // is set.
                bottomSheet.cancel()
            }
            1 ->{
                activity.viewModel.firebaseAnalytics.logEvent("Share_popup1_cancel", null)
                bottomSheet.dismiss()
                return
            }
            else -> {
                CommonUtil.updateRatingStatus(
                    1,
                    activity.activity,
                    activity.userCache!!.getToken(),
                    "PlayStore_Rate_No"
                )
                val eventParams = Bundle()
                eventParams.putString("Screen_Name", "Quiz Result Screen")
                activity.viewModel.firebaseAnalytics.logEvent(
                    "PlayStore_Rating_Dismiss",
                    eventParams
                )

                bottomSheet.dismiss()
            }
        }

    }

}
