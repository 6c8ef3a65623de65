/*
 * Item callback for a course list. Taps on positions outside the list are ignored. In-range taps
 * either open the course under a ripple foreground or, when openOnClick is false, only clear the
 * foreground. Both cases log one analytics event.
 */
package com.valmerix.util

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import com.valmerix.R
import com.valmerix.callback.ViewCallback
import com.valmerix.datamodels.Course
import com.google.firebase.analytics.FirebaseAnalytics

class CourseItemClickCallback(val activity: Activity, val courses: ArrayList<Course>, val openOnClick: Boolean) : ViewCallback {
    override fun onItemAction(position: Int, view: View) {
        // Returns before any foreground change or analytics, so out-of-range taps are never
        // logged.
        if (position <= -1 || position >= courses.size)
            return
        if (openOnClick) {
            // View.foreground exists only from API 23, so older devices skip the visual change.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                view.foreground = activity.resources.getDrawable(R.drawable.ripple_for_cv)
            val course = courses[position]
            val intent = course.getCourseId()!!
            CourseNavigator.openCourse(activity, intent)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                view.foreground = ColorDrawable(Color.TRANSPARENT)
        }
        val analyticsTracker = FirebaseAnalytics.getInstance(activity)

        analyticsTracker.logEvent("Sub_courses_for_you_click", null)
    }
}
