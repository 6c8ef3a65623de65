package com.valmerix.Course

import android.content.Intent
import android.os.Bundle
import com.valmerix.activity.TestActivity
import com.valmerix.activity.TestModeChooseActivity
import com.valmerix.datamodels.OneTimeAttemptResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class CheckOneTimeAttemptResolver(
    private val activity: CourseActivity,
    private val quizGuid: String,
    private val courseId: String,
    private val subCourseId: String,
    private val quizId: String,
    tag: String
) : ResponseResolver<OneTimeAttemptResponse?>(activity, true, true, "CheckOneTimeAttempt", tag) {

    /**
     * A missing response counts as not attempted. A quiz not yet attempted opens TestActivity
     * directly with secondAttempt false; an attempted one goes to TestModeChooseActivity, which gets
     * quizId as well, with secondAttempt true.
     */
    override fun success(response: OneTimeAttemptResponse?) {
        val hasAttempted = response?.isAttempted == true
        if (!hasAttempted) {
            val b = Bundle().apply {
                putString("quizGuid", quizGuid)
                putString("courseId", courseId)
                putString("subCourseId", subCourseId)
                putBoolean("secondAttempt", false)
            }
            activity.startActivity(
                Intent(activity, TestActivity::class.java).putExtras(b)
            )
        } else {
            val b = Bundle().apply {
                putString("quizGuid", quizGuid)
                putString("quizId", quizId)
                putString("courseId", courseId)
                putString("subCourseId", subCourseId)
                putBoolean("secondAttempt", true)
            }
            activity.startActivity(
                Intent(activity, TestModeChooseActivity::class.java).putExtras(b)
            )
        }
    }

    // Errors are ignored here.
    override fun onError(error: APIError) {
    }
}
