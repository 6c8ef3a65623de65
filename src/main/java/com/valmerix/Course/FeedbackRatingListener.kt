package com.valmerix.Course

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import com.valmerix.R
import com.valmerix.databinding.FeedbackDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Drives the feedback sheet from the rating radio group. Excellent submits at once and dismisses
 * unless the store prompt is shown.
 * Average and Poor only store the rating and swap to the comment view, leaving submission to the
 * comment action.
 */
class FeedbackRatingListener(
    private val activity: CourseActivity,
    private val feedbackBinding: FeedbackDialogBinding,
    private val bottomSheetDialog: BottomSheetDialog
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        activity.viewModel.firebaseAnalytics.logEvent("CourseScr_rating_block_click", null)
        if (checkedId == R.id.rbExcellent) {
            activity.rating = 5.0f
            val params: Bundle = androidx.core.os.bundleOf("Screen_Name" to "Course Screen")
            activity.viewModel.firebaseAnalytics.logEvent("PlayStore_Rating_Shown", params)
            // The store prompt is shown only while the stored rating_count is below 2. A missing
            // key counts as 0. The appRaterPreferences!! throws if the preferences were never set.
            if (activity.appRaterPreferences!!.getInt("rating_count", 0) < 2) {
                feedbackBinding.ratingLayout.root.visibility = View.VISIBLE
            }

            feedbackBinding.ratingLayout.tvNotNow.setOnClickListener(
                CourseDialogClickListener(activity, bottomSheetDialog, 2)
            )

            feedbackBinding.ratingLayout.tvOkay.setOnClickListener(
                ClickActionListener(0, activity, bottomSheetDialog)
            )

            // The rating is submitted with an empty comment, and the sheet is dismissed only
            // when the prompt is not visible.
            activity.submitRating("", activity.rating)
            if (feedbackBinding.ratingLayout.root.visibility != View.VISIBLE) {
                bottomSheetDialog.dismiss()
            }
        }
        if (checkedId == R.id.rbAverage) {
            // The group is hidden so a second choice cannot fire this listener again.
            activity.rating = 3.0f
            feedbackBinding.ratingGroup.visibility = View.GONE
            feedbackBinding.feedbackTitle.text =
                activity.getString(R.string.please_share_your_feedback)
            feedbackBinding.commentContainer.visibility = View.VISIBLE
        }
        if (checkedId == R.id.rbPoor) {
            activity.rating = 1.0f
            feedbackBinding.feedbackTitle.text =
                activity.getString(R.string.please_share_your_feedback)
            feedbackBinding.ratingGroup.visibility = View.GONE
            feedbackBinding.commentContainer.visibility = View.VISIBLE
        }
    }
}
