package com.valmerix.util

import android.app.Activity

/**
 * Opens what a feed or purchase row links to: a course by id (or a course link), or any other link
 * through the app's deep-link handling (CommonUtil.openLink).
 */
object DeepLinkUtil {
    /** A purchase row's course: its id, or its link when the row carries one. */
    @JvmStatic
    fun openDeepLink(activity: Activity?, courseIdOrLink: String?) {
        CourseNavigator.openCourse(activity, courseIdOrLink)
    }

    @JvmStatic
    fun openUrl(activity: Activity?, url: String?) {
        CommonUtil.openLink(activity, url)
    }

    /** A course from a feed row: its id, title and the row's link. */
    @JvmStatic
    fun openCourse(activity: Activity?, courseId: Any?, title: String?, link: String?) {
        CourseNavigator.openCourse(activity, courseId, title, link)
    }
}
