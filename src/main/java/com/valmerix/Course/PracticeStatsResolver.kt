/*
 * Handles the practice stats response for a sub-course screen. It stores the returned count in
 * AppConstants.practiceCount. With more than four practices it shows a bottom sheet whose
 * attempt-test button uses SubCourseClickListener action 1; otherwise it asks the activity for its
 * dynamic dialog.
 */
package com.valmerix.Course

import android.app.Activity
import com.valmerix.constant.AppConstants
import com.valmerix.databinding.TestResultDialogBinding
import com.valmerix.datamodels.PracticeStatsResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.google.android.material.bottomsheet.BottomSheetDialog

class PracticeStatsResolver(
    private val activity: SubCourseActivity,
    hostActivity: Activity,
    key: String
) : ResponseResolver<PracticeStatsResponse?>(hostActivity, false, false, "quizResultPracticeStats", key) {

    override fun success(responseData: PracticeStatsResponse?) {
        // A null response counts as 0, so it leads to the dynamic dialog branch.
        val count = responseData?.count ?: 0
        AppConstants.practiceCount = count

        if (count > 4) {
            if (!activity.isFinishing) {
                val bottomSheetDialog = BottomSheetDialog(activity.activity)
                val binding = TestResultDialogBinding.inflateInfinityBottomSheet(activity.layoutInflater)

                val listener = SubCourseClickListener(activity, 1)
                binding.tvAttemptTest.setOnClickListener(listener)
                bottomSheetDialog.setContentView(binding.asLinearLayout())

                // The sheet is shown and the analytics event logged only while the host activity
                // is neither finishing nor destroyed.
                if (!activity.activity.isFinishing && !activity.activity.isDestroyed) {
                    activity.viewModel.firebaseAnalytics.logEvent("PrctRev_create_infinity_view", null)
                    bottomSheetDialog.show()
                }
            }
        } else if (!activity.isFinishing) {
            activity.showDynamicDialog(false)
        }
    }

    /**
     * On error nothing is stored and no dialog is shown.
     */
    override fun onError(error: APIError) {
    }
}
