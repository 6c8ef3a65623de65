package com.valmerix.Course

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valmerix.R
import com.valmerix.databinding.FeedbackDialogBinding

/**
 * Submit on the course rating sheet shown after leaving a course (kind 0): the comment is sent with
 * the chosen stars and the sheet closes; an empty comment below five stars is refused.
 */
class RetryClickListener(
    private val kind: Int,
    private val binding: FeedbackDialogBinding,
    private val activity: CourseActivity,
    private val sheet: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind != 0) return
        val comment = binding.commentInput.text.toString().trim()
        if (TextUtils.isEmpty(comment) && activity.rating != 5f) {
            Toast.makeText(activity, activity.getString(R.string.please_share_your_feedback), Toast.LENGTH_SHORT).show()
            return
        }
        activity.viewModel.firebaseAnalytics.logEvent("CourseScr_leave_rating_submit", null)
        activity.submitRating(comment, activity.rating)
        if (!activity.isFinishing && !activity.isDestroyed) sheet.dismiss()
    }
}
