/*
 * Handles the CheckOneTimeAttempt response for a quiz opened from SubCourseActivity and sends the
 * user to the right test screen. The constructor passes the endpoint name and the request params
 * to ResponseResolver, which then calls success or onError. onError is empty, so a failed check
 * starts no screen. A first attempt goes straight to TestActivity without a quizId; a later
 * attempt goes to TestModeChooseActivity with the quizId added.
 */
package com.valmerix.Course

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.valmerix.activity.TestActivity
import com.valmerix.activity.TestModeChooseActivity
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.datamodels.OneTimeAttemptResponse

class OneTimeAttemptResolver(
    private val activity: SubCourseActivity,
    private val quizGuid: String,
    private val courseId: String,
    private val subCourseId: String,
    private val quizId: String?,
    requestParams: String
) : ResponseResolver<OneTimeAttemptResponse>(activity, true, true, "CheckOneTimeAttempt", requestParams) {


    override fun onError(error: APIError) {
    }

    override fun success(response: OneTimeAttemptResponse?) {
        val context: Context = activity
        // The response is force-unwrapped, so a null body throws NullPointerException.
        if (response!!.isFirstAttempt) {
            val passBundle = Bundle()
            passBundle.putString("quizGuid", quizGuid)
            passBundle.putString("courseId", courseId)
            passBundle.putString("subCourseId", subCourseId)
            // secondAttempt is the negation of isFirstAttempt, which makes it false in this
            // branch.
            passBundle.putBoolean("secondAttempt", !response.isFirstAttempt)
            val iTest = Intent(context, TestActivity::class.java)
            iTest.putExtras(passBundle)
            context.startActivity(iTest)
        } else {
            val passBundle = Bundle()
            passBundle.putString("quizGuid", quizGuid)
            // quizId can be null and is stored as a null extra in that case.
            passBundle.putString("quizId", quizId)
            passBundle.putString("courseId", courseId)
            passBundle.putString("subCourseId", subCourseId)
            // In this branch isFirstAttempt is false, so secondAttempt is true.
            passBundle.putBoolean("secondAttempt", !response.isFirstAttempt)
            val iTest = Intent(context, TestModeChooseActivity::class.java)
            iTest.putExtras(passBundle)
            context.startActivity(iTest)
        }
    }
}
