package com.valmerix.util

import android.app.Activity

/** Opening the targets of feed and purchase items: a course by id, a link, a course with its link. */
object DeepLinkUtil {
    /** The course [courseId] (a course link is opened as a link). */
    @JvmStatic
    fun openDeepLink(activity: Activity?, courseId: String?) = CourseNavigator.openCourse(activity, courseId)

    @JvmStatic
    fun openUrl(activity: Activity?, url: String?) = CommonUtil.openLink(activity, url)

    /** The course [courseId] with its [title] and the item's [link] as the card's extra. */
    @JvmStatic
    fun openCourse(activity: Activity?, courseId: Any?, title: String?, link: String?) =
        CourseNavigator.openCourse(activity, courseId, title, link)
}
