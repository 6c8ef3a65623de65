/*
 * Opens the course held in courseId through CourseNavigator and then finishes SubCourseActivity. A
 * null or empty courseId is only logged, and the activity stays open.
 */
package com.valmerix.Course

import android.text.TextUtils
import android.util.Log
import com.valmerix.util.CourseNavigator

internal class FallbackCourseOpener(private val activity: SubCourseActivity) {
    var courseId: String? = null

    fun open() {
        val fallbackCourseId = courseId

        Log.e("#ccc", "fallbackCourseId" + fallbackCourseId)
        if (!TextUtils.isEmpty(fallbackCourseId)) {
            CourseNavigator.openCourse(activity.activity, fallbackCourseId!!)
            activity.finish()
        }
    }
}
