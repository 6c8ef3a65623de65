/*
 * Handles the reply to the device-use check that HomeActivity sends through ResponseResolver, and
 * the reply decides whether this device keeps the signed-in session. On an allowed reply it hides
 * the restriction view, keeps a 15-minute network-bound DeviceDataWorker job scheduled and clears
 * the restricted flag. On a refused reply it tears the session down: notifications, the Facebook
 * login, preference files and keys, provider tables and the messaging token. It then opens
 * SliderActivity with the response attached. A failed call also clears the flag, so within this
 * class only a refused reply sets "infinity_device_restricted" to true.
 */
package com.valmerix.activity

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.valmerix.asynctask.DeviceDataWorker
import com.valmerix.constant.AppConstants
import com.valmerix.databinding.ContentHomeBinding
import com.valmerix.datamodels.DeviceCheckResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.sqlite.ActivityFeedContract
import com.valmerix.sqlite.ContentPageContract
import com.valmerix.sqlite.CourseContract
import com.valmerix.sqlite.StreakContract
import com.valmerix.util.CommonUtil
import com.valmerix.util.RatingPrompt
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * activity is the HomeActivity whose prefs, binding, analytics and caches are changed;
 * callerActivity and requestParams go straight to ResponseResolver together with the endpoint
 * name.
 */
class DeviceRestrictionResolver(
    val activity: HomeActivity,
    callerActivity: Activity, requestParams: String
) : ResponseResolver<DeviceCheckResponse>(callerActivity, "CheckDeviveUseAllowed", requestParams) {

    override fun success(deviceCheckResponse: DeviceCheckResponse) {
        // Minute precision only, in the default time zone and locale, e.g. a call at 14:05 stores
        // the day plus 14:05 with no seconds.
        val currentDate = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date())

        // Written for allowed and refused replies alike; the refused branch removes this key again
        // through prefKeys, so no call date survives a restriction.
        activity.prefs.edit().putString("CHECKDEVICE_API_CALL_DATE", currentDate).apply()

        if (deviceCheckResponse.isAllowed()) {
            (activity.binding.content as ContentHomeBinding).deviceRestrictedView.visibility = View.GONE
            // The worker runs only while a network is connected; WorkManager defers it otherwise.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // WorkManager enforces 15 minutes as the minimum periodic interval, so this is the
            // shortest possible schedule. Each allowed response enqueues the request under a
            // unique work name, keeping the one already scheduled.
            PeriodicWorkRequestBuilder<DeviceDataWorker>(15, TimeUnit.MINUTES)
                .setConstraints(constraints).addTag("save_device_data_15min").build().also {
                    WorkManager.getInstance(activity).enqueueUniquePeriodicWork(
                        "save_device_data_15min", ExistingPeriodicWorkPolicy.KEEP, it)
                }
            // Clears a restriction left by an earlier refused reply.
            activity.prefs.edit().putBoolean("infinity_device_restricted", false).apply()
        } else {
            // Logged outside the try, so the event is recorded even if cleanup throws.
            activity.firebaseAnalytics.logEvent("App_device_restriction_triggered", null)

            // Null-aware call: nothing happens when no rating dialog exists.
            RatingPrompt.dialog?.dismiss()

            // All cleanup shares one try: the first exception skips every later step, including
            // the hand-off to SliderActivity and finish(), and is only printed.
            try {
                val dateFormat: DateFormat = AppConstants.dateFormat
                val streakDateStr = dateFormat.format(Date(System.currentTimeMillis()))
                // With no stored streak_date the default is today's formatted date, so
                // updateStreak receives the current day; this runs before streakPrefs is cleared
                // below.
                val streakDate = dateFormat.parse(activity.streakPrefs.getString("streak_date", streakDateStr))
                CommonUtil.updateStreak(activity, streakDate)

                (activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?)?.cancelAll()
                // Logs out of Facebook only when a Facebook session exists.
                if (AccessToken.getCurrentAccessToken() != null) LoginManager.getInstance().logOut()

                activity.cancelProfileReminder()

                CommonUtil.resetUserSession(activity)
                CommonUtil.clearUserState(activity)
                CommonUtil.clearCachedData(activity)
                activity.userCacheManager.clear()
                // commit() writes this removal synchronously, unlike the apply() calls around it.
                activity.userCacheManager.preferences?.edit()?.remove("prefs_previous_login")?.commit()
                activity.streakPrefs.edit().clear().apply()

                // Clear Shared Preferences
                listOf("user_data", "phonenumber", "profile_alarm", "personal_chat_alarm",
                    "user_level", "message_sent_pref", "test_attempt_pref",
                    "question_view_pref", "doc_video_view_pref"
                ).forEach { activity.getSharedPreferences(it, Activity.MODE_PRIVATE).edit().clear().apply() }

                // Prefs cleanup
                val prefKeys = listOf("dynamic_test_count", "infinity_time_long", "failed_status",
                    "recommended_tests", "infinity_back_pressed", "skip_test_instructions", "catId",
                    "CHECKDEVICE_API_CALL_DATE", "dynamic_test_alert", "catName", "initial_course_notification",
                    "banner_data", "total_emoney", "total_emoney_currency", "progress_date", "user_activation_read_doc",
                    "user_activation_attempt_test", "user_activation_watch_video", "user_activation_dynamic_test",
                    "user_activation_explore_course", "USER_ACTIVATION_COMPLETE_PROFILE", "user_activation_course",
                    "pref_has_opened_edit_profile", "one_tap_cancel_count", "learningTime", "CorrectAnswer",
                    "total_emoney_currency", "user_currency_converter"
                )

                // Each key gets its own editor; removing a key that is not stored does nothing.
                prefKeys.forEach { activity.prefs.edit().remove(it).apply() }
                activity.prefs.edit().putBoolean("new_account", false).apply()
                // infinity_device_restricted is not in prefKeys, so this true value stays after
                // the removals.
                activity.prefs.edit().putBoolean("infinity_device_restricted", true).apply()

                activity.levelPrefs.edit().clear().apply()
                CommonUtil.clearLocalData(activity)

                // Delete ContentResolver Data
                activity.contentResolver.run {
                    // A null selection deletes every row of each listed table.
                    delete(ActivityFeedContract.ActivityFeedOffline.contentUri, null, null)
                    delete(ActivityFeedContract.TimelineQuestion.contentUri, null, null)
                    delete(ActivityFeedContract.TimelineDocVideo.contentUri, null, null)
                    delete(CourseContract.Courses.contentUri, null, null)
                    delete(StreakContract.DailyStreaks.contentUri, null, null)
                    delete(ContentPageContract.DiscussOffline.contentUri, null, null)
                }

                // Clear FCM token
                FirebaseMessaging.getInstance().deleteToken()

                CommonUtil.restoreDefaults(activity.prefs, activity.contentResolver)

                Intent(activity, SliderActivity::class.java).apply {
                    putExtra("logout", true)
                    // The full response is serialised to JSON under device_limit, next to the
                    // logout flag.
                    putExtra("device_limit", Gson().toJson(deviceCheckResponse))
                }.also {
                    activity.startActivity(it)
                }

                // finish() comes after startActivity, so HomeActivity leaves once SliderActivity
                // is launched.
                activity.finish()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onFailure(aError: APIError?) {
        // A failed call leaves the device unrestricted and, unlike success, does not update
        // CHECKDEVICE_API_CALL_DATE.
        activity.prefs.edit().putBoolean("infinity_device_restricted", false).apply()
    }
}
