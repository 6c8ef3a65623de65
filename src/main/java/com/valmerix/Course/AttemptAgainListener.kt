/*
 * Handles an "attempt again" tap for a test shown in a bottom sheet. It closes the sheet and stops
 * at a no-internet dialog when offline. When the one-time-attempt flag is true, it asks the server
 * about the quiz and hands the reply to OneTimeAttemptResolver; otherwise it opens
 * PaymentBaseActivity with the course, category and quiz details.
 */
package com.valmerix.Course

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.datamodels.ContentItem
import com.valmerix.datamodels.OneTimeAttemptResponse
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import retrofit2.Call

class AttemptAgainListener(
    val bottomSheet: BottomSheetDialog,
    val activity: SubCourseActivity,
    val test: ContentItem,
    val catId: String?,
    val catName: String?
) : View.OnClickListener {

    override fun onClick(view: View) {
        val sheet = bottomSheet
        val activity = activity
        val test = test
        // The sheet is dismissed before the network check, so it closes even when the tap ends at
        // the no-internet dialog.
        sheet.dismiss()
        if (!CommonUtil.isNetworkAvailable(activity.activity)) {
            CommonUtil.showNoInternetDialog(activity.activity)
            return
        }

        // Only an explicit true takes this path; false or a null value falls through to the
        // payment screen.
        if (activity.viewModel.oneTimeAttempt.value == true) {
            val quizId = test.getQuizId()
            val guid = test.getGuid()
            val param1 = activity.viewModel.courseId!!
            val param2 = activity.viewModel.courseId!!
            val params = CommonParams.Builder()
            params.add(activity.userCacheManager.getToken(), "token")
            params.add("YOUR_API_KEY", "apiKey")
            params.add(quizId, "quizId")
            val commonParams = params.build()
            val request: Call<OneTimeAttemptResponse> = RestClient.getNewApi()
                .checkForOneTimeAttempt(commonParams.getMap())
            val paramsString = commonParams.toString()
            // The call is queued asynchronously and the resolver receives the quiz id, guid and
            // request params as text.
            request.enqueue(OneTimeAttemptResolver(activity, guid, param1, param2, quizId, paramsString))
            return
        }

        activity.activity
        CommonUtil.setPaymentSource(activity.activity, "Attempted Tests attempt again")
        val args = Bundle().apply {
            putString("courseId", activity.viewModel.courseId)
            putString("catId", catId)
            putString("catName", catName)
            putString("source", "Attempted Tests")
            // The quiz id is sent with a "qid=" prefix, so quiz 42 becomes "qid=42".
            putString("id", "qid=" + test.getQuizId())
            // Falls back to bundle id 0 while course details are not loaded.
            putInt("bundleId", activity.viewModel.courseDetails.value?.getCourse()?.getBundleId() ?: 0)
            putBoolean("isInfinity", activity.viewModel.isInfinity.value!!)
            putString("loader", "Attempt Again \nFeature of Nimbus Infinity Package")
            putBoolean("loader_icon_Invisible", true)
        }
        // Request code 200 identifies the payment screen's result in the host activity.
        activity.activity.startActivityForResult(
            Intent(activity.activity, PaymentBaseActivity::class.java).putExtras(args), 200
        )
    }
}
