package com.valmerix.Course

import android.app.Activity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valmerix.constant.AppConstants
import com.valmerix.databinding.TestResultDialogBinding
import com.valmerix.datamodels.PracticeStatsResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/**
 * How many dynamic tests the user has made (GetUserDynamicTestCount), asked before the chapter
 * screen offers a new one: past the free limit the unlock sheet opens, otherwise the test dialog.
 */
class UserTestCountCallback(
    private val activity: SubCourseActivity,
    hostActivity: Activity,
    params: String
) : ResponseResolver<PracticeStatsResponse?>(hostActivity, false, false, "GetUserDynamicTestCount", params) {

    override fun success(response: PracticeStatsResponse?) {
        val count = response?.count ?: 0
        AppConstants.dynamicTestCount = count
        if (activity.isFinishing) return
        if (count > 1) {
            val sheet = BottomSheetDialog(activity)
            val binding = TestResultDialogBinding.inflateInfinityBottomSheet(activity.layoutInflater)
            binding.tvAttemptTest.setOnClickListener(SubCourseClickListener(activity, 1))
            sheet.setContentView(binding.asLinearLayout())
            if (!activity.isDestroyed) sheet.show()
        } else {
            activity.showDynamicDialog(false)
        }
    }

    override fun onError(error: APIError) {
    }
}
