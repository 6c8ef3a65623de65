/*
 * Starts a download of up to three sub-courses, beginning at the clicked position, from the view
 * model's current course details. run throws if those details or their sub-course list are null,
 * or if position lies outside the list.
 */
package com.valmerix.Course

import com.valmerix.asynctask.Downloader
import com.valmerix.util.UserCacheManager

class SubCourseClickCoroutine(private val activity: SubCourseActivity,private val position: Int) {
    fun run() {
        val list = activity.viewModel.courseDetails.value?.getSubCourses()!!
        // Example with ten sub-courses: position 5 downloads 5 to 7; position 7 takes the second
        // branch and downloads 7 and 8; position 9 downloads only 9.
        if (position + 3 < list.size) {
            Downloader(activity.activity, UserCacheManager(activity.activity).getUserId())
                .downloadSubCourses(list.subList(position, position + 3))
        } else if (position + 1 < list.size) {
            Downloader(activity.activity,UserCacheManager(activity.activity).getUserId())
                .downloadSubCourses(list.subList(position, position + 2))
        } else {
            Downloader(activity.activity,UserCacheManager(activity.activity).getUserId())
                .downloadSubCourses(list.subList(position, position + 1))
        }
    }
}
