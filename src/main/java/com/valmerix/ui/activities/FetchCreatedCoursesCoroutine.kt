/*
 * Builds the common request parameters from the user id, the cached token and an API key, then
 * asks the view model to fetch the courses this teacher created.
 */
package com.valmerix.ui.activities

import com.valmerix.retrofit2.CommonParams
import com.valmerix.util.UserCacheManager
import com.valmerix.viewholderk.fetchCoursesCreatedByTeacher

fun NewCompProfileActivity.fetchCreatedCoursesCoroutine() {
    val builder = CommonParams.Builder()
    builder.add(userId, "UserId")
    builder.add(UserCacheManager(this).getToken(), "token")

    builder.add("YOUR_API_KEY", "apiKey")
    val commonParams = builder.build()
    // Launches the request in the view model's own scope
    viewModel.fetchCoursesCreatedByTeacher(commonParams.map)
}
