/*
 * Handles a bundle-courses reply for LearnFragmentNew. Only an HTTP 200 reply with a non-null body
 * is used. A non-empty course list is stored on the fragment and cached as JSON with a fetch
 * timestamp. It also sets the unlock banner text and is saved as a per-category count before the
 * course grid is built. An empty list hides the unlock container, and any other status code leaves
 * the screen untouched.
 */
package com.valmerix.fragment

import android.view.View
import com.valmerix.datamodels.BundleCoursesResponse
import com.valmerix.sqlite.SqliteStore
import com.google.gson.Gson
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Date

class BundleCoursesHandler(private val fragment: LearnFragmentNew) : (Response<*>) -> Unit {
    override fun invoke(response: Response<*>) {
        if (response.code() == 200) {
            val bundleCoursesResponse = response.body() as BundleCoursesResponse? ?: return
            val size = bundleCoursesResponse.bundlecourselist.size
            if (size != 0) {
                fragment.tabIndex = bundleCoursesResponse.bundlecourselist.size
                fragment.courseList = bundleCoursesResponse.bundlecourselist
                SqliteStore.save(fragment.requireActivity(), "get_cat_course_for_user", Gson().toJson(fragment.courseList))

                val timeStamp = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date())
                fragment.preferences!!.edit().putString("GET_CAT_COURSE_FOR_USER_API_CALL_DATE", timeStamp).apply()
                // Exactly one course uses the singular wording; otherwise the count gets a plus,
                // e.g. 4 courses in category Maths read "Unlock 4+ courses for Maths with one
                // plan".
                if (fragment.tabIndex == 1) {
                    fragment.requireBinding().unlockLayout.tvUnlockCourses.text = "Unlock 1 course for %s with one plan".format(fragment.catName)
                } else {
                    fragment.requireBinding().unlockLayout.tvUnlockCourses.text = "Unlock %s+ courses for %s with one plan".format(fragment.tabIndex, fragment.catName)
                }
                fragment.preferences!!.edit().putString(fragment.catId + "includedCoursesSize", "${fragment.tabIndex}")
                    .apply()

                fragment.setupCourseGrid(bundleCoursesResponse.bundlecourselist)
            } else {
                fragment.binding.unlockLayout.unlockContainer.visibility = View.GONE
            }
        }
    }
}
