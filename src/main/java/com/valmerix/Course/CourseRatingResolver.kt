/*
 * Handles the reply to a course-rating update sent through ResponseResolver under the tag
 * UpdateCourseRating. On success it resets the course screen's column count and sets isFirstLoad;
 * for any rating other than 5, it then briefly shows a thank-you sheet. On error it clears
 * isFirstLoad.
 */
package com.valmerix.Course

import android.os.Handler
import android.view.View
import com.valmerix.R
import com.valmerix.databinding.PlaystoreThankyouFeedbackBinding
import com.valmerix.datamodels.WebUrlResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.google.android.material.bottomsheet.BottomSheetDialog

class CourseRatingResolver(
    private val activity: CourseActivity,
    private val rating: Float,
    value: String
) : ResponseResolver<WebUrlResponse>(activity, "UpdateCourseRating", value) {

    override fun success(result: WebUrlResponse) {
        activity.viewModel.columnCountFlow.value = 0
        activity.isFirstLoad = true
        // Any rating other than exactly 5, such as 4.5, shows the sheet. A 5 skips it and sets the
        // column count to 1 after the reset to 0.
        if (rating != 5f) {
            val dialog2 = BottomSheetDialog(activity.activity)
            val playstoreThankyouFeedbackBinding = PlaystoreThankyouFeedbackBinding.inflate(activity.activity.layoutInflater)

            val hidePlyStoreDialog = Runnable { dialog2.dismiss() }

            playstoreThankyouFeedbackBinding.tvThankYou.visibility = View.VISIBLE
            playstoreThankyouFeedbackBinding.tvThankYou.text =
                activity.activity.resources.getString(R.string.your_feedback_matters_to_us2)
            dialog2.setContentView(playstoreThankyouFeedbackBinding.root)
            // The sheet is shown only while the activity is alive. The Handler, bound to the
            // calling thread's looper, then dismisses it after 2000 ms.
            if(!activity.isFinishing && !activity.isDestroyed) {
                dialog2.show()
                Handler().postDelayed(
                    hidePlyStoreDialog,
                    2000
                )
            }
        }else
            activity.viewModel.columnCountFlow.value = 1
    }

    override fun onError(error: APIError) {
        activity.isFirstLoad = false
    }
}
