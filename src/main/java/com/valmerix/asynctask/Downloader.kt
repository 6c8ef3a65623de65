package com.valmerix.asynctask

import android.app.Activity
import com.valmerix.datamodels.Course
import com.valmerix.util.UserCacheManager

/**
 * Caches the details of the sub-courses next to the one the user opened, so they open offline and
 * without waiting (the course screen's prefetch). Courses already cached are skipped by
 * [DownloadCoursesBackground]; the signed-in user's token fetches the rest.
 */
class Downloader(private val activity: Activity, private val userId: String?) {

    fun downloadSubCourses(courses: List<Course>) {
        val ids = courses.mapNotNull { it.getCourseId() }.toTypedArray()
        if (ids.isEmpty()) return
        DownloadCoursesBackground(activity, UserCacheManager(activity).getToken()).downloadCourse(ids)
    }
}
