/*
 * Records a visit to a course screen. When the view model has a user profile, it builds params
 * from the API key, the token, sourceType 2, the course id as both sourceId and courseId, and the
 * activity's sourceUrl. It then enqueues saveCourseScreenVisit with a callback that ignores the
 * result.
 */
package com.valmerix.Course

import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import java.util.Objects

class ScreenStartCoroutine(private val activity: CourseActivity) {

    /**
     * Despite the name this is a plain function; Retrofit's enqueue makes the call asynchronous,
     * so the function returns without waiting.
     */
    fun invokeSuspend() {
        // Without a user profile, no request is sent.
        activity.viewModel.userProfile?.let {
            val builder = CommonParams.Builder().apply {
                add("YOUR_API_KEY", "apiKey")
                add(activity.viewModel.userProfile?.token, "token")
                add(2, "sourceType")
                add(activity.viewModel.courseId, "sourceId")
                add(activity.viewModel.courseId, "courseId")
            }
            val params = CommonParams(builder.add(activity.sourceUrl, "sourceUrl"))
            Objects.toString(params.toMap())
            RestClient.getApiService().saveCourseScreenVisit(params.toMap()).enqueue(
                com.valmerix.util.NoOpResponseCallback()
            )
        }
    }
}
