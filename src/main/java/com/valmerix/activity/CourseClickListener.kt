/*
 * Handles taps on course cards in the purchase fragment, where type is the tapped course's index.
 * The ripple foreground is shown and the course opened only when hasExpiry is set; otherwise the
 * card's foreground is made transparent. Every in-range tap is logged to analytics.
 */
package com.valmerix.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import com.valmerix.R
import com.valmerix.callback.ViewCallback
import com.valmerix.datamodels.Course
import com.valmerix.util.CourseNavigator

class CourseClickListener(private val fragment: PlansPurchaseFragment, val courses: ArrayList<Course>) :
    ViewCallback {
    override fun onItemAction(type: Int, view: View) {
        // Out-of-range indices are ignored completely, including the analytics event.
        if (type > -1 && type < courses.size)
        {
            if (fragment.hasExpiry)
            {
                // Setting View.foreground on a plain View needs API 23 (M) or later.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {
                    view.foreground = fragment.resources.getDrawable(R.drawable.ripple_for_cv)
                }
                CourseNavigator.openCourse(fragment.requireActivity(), courses[type].courseId!!)
            }
            else
            {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {
                    view.foreground = ColorDrawable(Color.TRANSPARENT)
                }
            }
            fragment.firebaseAnalytics!!.logEvent("Sub_courses_for_you_click", null)
        }
    }
}
