package com.valmerix.util

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.preference.PreferenceManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmerix.R
import com.valmerix.callback.AlarmReciever
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** Course reminders, cached course lists, date checks and the share/invite actions. */
object ReminderUtils {
    const val PREF_CACHED_COURSES = "reminder_cached_courses"
    private const val REMINDER_REQUEST_BASE = 2000

    /**
     * Whether the day of [date] (a check time stored as "yyyy-MM-dd HH:mm") is before today, so a
     * once-a-day call is due again; an unreadable date counts as passed.
     */
    @JvmStatic
    fun hasDatePassed(date: String?): Boolean {
        val day = parse(date) ?: return true
        return day.before(startOfToday())
    }

    /** A cached day's value expires once the day is over. */
    @JvmStatic
    fun isExpired(date: String?): Boolean = hasDatePassed(date)

    private fun parse(date: String?): Date? = try {
        if (date.isNullOrBlank()) null else SimpleDateFormat("yyyy-MM-dd HH:mm").parse(date)
    } catch (e: Exception) {
        null
    }

    private fun startOfToday(): Date {
        val c = Calendar.getInstance()
        c.set(Calendar.HOUR_OF_DAY, 0); c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0)
        return c.time
    }

    /** Keeps the ids of the courses the list shows next, so opening one needs no wait for its list entry. */
    @JvmStatic
    fun cacheCourses(context: Context?, cache: UserCacheManager?, courses: List<*>?) {
        if (context == null || courses == null) return
        val ids = courses.mapNotNull { courseId(it) }.toSet()
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val all = HashSet(prefs.getStringSet(PREF_CACHED_COURSES, emptySet()) ?: emptySet())
        all.addAll(ids)
        prefs.edit().putStringSet(PREF_CACHED_COURSES, all).apply()
    }

    @JvmStatic
    fun prefetchCourseDetails(context: Context?, cache: UserCacheManager?, courses: List<*>?) = cacheCourses(context, cache, courses)

    private fun courseId(item: Any?): String? = CommonUtil.courseIdOf(item)

    /** Reminders to go on with the next two courses: tomorrow and the day after. */
    @JvmStatic
    fun scheduleCourseReminders(context: Context?, next: Any?, nextNext: Any?) {
        if (context == null) return
        val alarm = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return
        listOf(next, nextNext).forEachIndexed { index, course ->
            if (course == null) return@forEachIndexed
            val intent = Intent(context, AlarmReciever::class.java).putExtra("courseId", courseId(course))
            val pending = PendingIntent.getBroadcast(context, REMINDER_REQUEST_BASE + index, intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            alarm.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (index + 1) * AlarmManager.INTERVAL_DAY, pending)
        }
    }

    /**
     * Shares the app (type 0 app, 1 invite, 2 referral, 3 content); [text] goes before the app link.
     * The share is logged with its type.
     */
    @JvmStatic
    fun share(type: Int, activity: Activity?, analytics: FirebaseAnalytics?, text: String?) {
        if (activity == null) return
        val link = "https://play.google.com/store/apps/details?id=" + activity.packageName
        val message = (if (text.isNullOrBlank()) activity.getString(R.string.share_app) else text) + "\n" + link
        try {
            val bundle = Bundle()
            bundle.putInt("type", type)
            analytics?.logEvent("Share_App", bundle)
        } catch (e: Exception) {
            // analytics never stops a share
        }
        CommonUtil.shareText(activity, message)
    }

    @JvmStatic fun shareApp(type: Int, activity: Activity?, analytics: FirebaseAnalytics?, text: String?) = share(type, activity, analytics, text)
    @JvmStatic fun shareInvite(type: Int, activity: Activity?, analytics: FirebaseAnalytics?, text: String?) = share(type, activity, analytics, text)
    @JvmStatic fun shareContent(type: Int, activity: Activity?, analytics: FirebaseAnalytics?, text: String?) = share(type, activity, analytics, text)
    @JvmStatic fun showReferralDialog(type: Int, activity: Activity?, analytics: FirebaseAnalytics?, text: String?) = share(type, activity, analytics, text)
}
