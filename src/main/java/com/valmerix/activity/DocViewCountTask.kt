/*
 * Limits how many documents a user without an active course subscription can open per day. run()
 * first refreshes the view model's subscription value from the user cache. On API 23 and above it
 * then bumps a view counter kept in default preferences and compares the stored view date with
 * today. Under the limit it starts SaveTodoForContentCoroutine on the IO dispatcher; at the limit
 * it shows the limit card instead.
 */
package com.valmerix.activity

import android.widget.TextView
import com.valmerix.databinding.LearnMoreCardBinding
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.valmerix.R
import com.valmerix.datamodels.ContentDetail
import com.valmerix.util.CommonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Refreshes the course subscription flag, then either loads the document directly or,
 * for users without an active subscription, counts daily views and shows the limit card
 * once the daily limit is reached.
 */
class DocViewCountTask(private val activity: DocViewerActivity, private val document: ContentDetail) {
    /**
     * It changes views in the blocked branch, so it is expected on the main thread. Below API 23,
     * nothing happens after the subscription refresh.
     */
    fun run() {
        if (!TextUtils.isEmpty(activity.mContVModel.courseId) || !TextUtils.isEmpty(activity.courseId)) {
            // The activity's id wins. The outer check makes the view model's id non-empty whenever
            // the activity's id is null, so the !! holds.
            var courseId = activity.courseId
            if (courseId == null) {
                courseId = activity.mContVModel.courseId!!
            }
            val activeSubscription = activity.mContVModel.isActiveSubscriptionOfCourseID
            val isActiveSubscription = CommonUtil.isActiveSubscription(activity.mContVModel.userCacheManager!!, courseId)
            activeSubscription.value = isActiveSubscription
        }
        if (Build.VERSION.SDK_INT >= 23) {
            Log.e("eeeeeee", "__" + activity.mContVModel.defaultPreferences.getInt(
                "doc_video_viewed",
                0
            ) + "___" + activity.mContVModel.isActiveSubscriptionOfCourseID.value)
            Log.e("eeeeee", "___" + activity.mContVModel.defaultPreferences.getString(
                "doc_video_view_date", ""))
            // Compared with == false, so a null value skips counting and falls to the direct-load
            // branch at the end.
            if (activity.mContVModel.isActiveSubscriptionOfCourseID.value == false) {
                // The counter is read, incremented and saved before the date check, so every call
                // counts, including the one that starts a new day.
                activity.mContVModel.docVideoViewCount = activity.mContVModel.defaultPreferences.getInt(
                    "doc_video_viewed", 0)
                activity.mContVModel.docVideoViewCount += 1
                activity.mContVModel.defaultPreferences.edit()
                    .putInt("doc_video_viewed", activity.mContVModel.docVideoViewCount)
                    .apply()
                // The day-only pattern makes both dates parse to local midnight, so diff is
                // normally a whole number of days in milliseconds: 0 for the same day and 86400000
                // for the next. With no stored date, the default is today, which gives 0.
                val simpleDateFormat: DateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
                val instance = Calendar.getInstance()
                instance.timeInMillis = System.currentTimeMillis()
                val today: String = simpleDateFormat.format(instance.time)
                val lastViewDate: String? = activity.mContVModel.defaultPreferences.getString(
                    "doc_video_view_date",
                    today
                )
                try {
                    val lastDate: Date = simpleDateFormat.parse(lastViewDate)
                    val todayDate: Date = simpleDateFormat.parse(today)
                    val time: Long = lastDate.time
                    val diff: Long = todayDate.time - time
                    Log.e(
                        "eeeeeee",
                        "__" + activity.mContVModel.docVideoViewCount + "___" + diff + "__" + lastViewDate + "__" + today
                    )
                    // Less than one day means the same day, or a clock set back. Only diff 0
                    // stores today, which writes the date the first time it is missing.
                    if (diff < 86400000) {
                        if (diff == 0L) {
                            activity.mContVModel.defaultPreferences.edit()
                                .putString("doc_video_view_date", today).commit()
                        }
                        Log.e("eeeeeee", "__allowed" + activity.mContVModel.docVideoViewCount)
                        // Starting from 0 after a reset, calls 1 to 19 pass. The 20th stores 20
                        // and shows the limit card, as does every later call that day.
                        if (activity.mContVModel.docVideoViewCount < 20) {
                            activity.lifecycleScope.launch(Dispatchers.IO) {
                                SaveTodoForContentCoroutine(activity, document)()
                            }
                            activity.mContVModel.defaultPreferences.edit().putInt(
                                "special_offer_iteration_content",
                                activity.mContVModel.defaultPreferences.getInt(
                                    "special_offer_iteration_content",
                                    0
                                )
                                        + 1
                            ).apply()
                            CommonUtil.onDocViewed(1, activity)
                        } else {
                            Log.e("eeeeeee", "__blocked")
                            // A null binding makes this cast throw; the catch below then only
                            // prints it, and neither a card nor a load follows.
                            val learnMoreCardBinding = activity.binding?.llimitBinding as LearnMoreCardBinding
                            learnMoreCardBinding.limitLayout.visibility = View.VISIBLE
                            val logLimit = Bundle()
                            activity.onTransitionEnd()
                            logLimit.putString("Activity", "DocViewerActivity")
                            activity.mContVModel.firebaseAnalytics.logEvent("MaxLimit_popup_view", logLimit)
                            (learnMoreCardBinding.extraContent as TextView).setText(R.string.content_limit_message)
                            learnMoreCardBinding.limitText.setText(R.string.maximum_content_limit_reached)
                            learnMoreCardBinding.imageView?.setOnClickListener(
                                DocViewerClickDispatcher(activity, 0)
                            )
                            learnMoreCardBinding.cardView?.setOnClickListener(DocViewerClickListener6(activity, 0))
                        }
                    } else {
                        activity.mContVModel.docVideoViewCount = 0
                        activity.mContVModel.defaultPreferences.edit()
                            .putInt("doc_video_viewed", activity.mContVModel.docVideoViewCount)
                            .apply()
                        activity.mContVModel.defaultPreferences.edit()
                            .putString("doc_video_view_date", today).apply()
                    }
                } catch (e: Exception) {
                    // A parse failure or any other error above is only printed, and this call
                    // loads nothing.
                    e.printStackTrace()
                }
            } else {
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    SaveTodoForContentCoroutine(activity, document)()
                }
            }
        }
    }

}
