/*
 * Runs when the user confirms removing an enrolled course. onConfirm queues the removal request
 * and immediately opens a rating sheet. It does not wait for the server. RemovePurchaseResolver
 * handles the response. The rating sheet's listeners share the binding and the sheet, so the
 * submit and text-change handlers act on the same views.
 */
package com.valmerix.Course

import com.valmerix.R
import com.valmerix.commondialog.ConfirmCancelDialog
import com.valmerix.databinding.FeedbackDialogBinding
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class RemoveCourseCallback(private val activity: CourseActivity) : ConfirmCancelDialog.ConfirmDialogListener {
    /**
     * Cancelling the confirmation does nothing, so the course stays enrolled.
     */
    override fun onCancel() {
    }

    override fun onConfirm() {
        val builder = CommonParams.Builder()
        builder.add(activity.userCache!!.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        // The key is "CourseId" with a capital C, and the server reads it under that name.
        builder.add(activity.viewModel.courseId, "CourseId")
        val params = CommonParams(builder)
        RestClient.getNewApi().removeEnrolledCourse(params.map)
            .enqueue(RemovePurchaseResolver(activity, params.toString()))

        // Ask the user to rate the course that was just removed
        val rateCourse = BottomSheetDialog(activity.activity)
        val binding = FeedbackDialogBinding.inflate(activity.layoutInflater)

        binding.feedbackTitle.text = activity.getString(R.string.how_much_would_you_rate_this_course)
        // The rating listener, the submit button and the comment watcher all receive the same
        // binding and sheet.
        binding.ratingGroup.setOnCheckedChangeListener(FeedbackRatingListener(activity, binding, rateCourse))
        binding.submitButton.setOnClickListener(RetryClickListener(
                0,
                binding,
                activity,
                rateCourse))
        binding.commentInput.addTextChangedListener(ButtonStateWatcher(binding, activity))
        rateCourse.setContentView(
            binding.getRoot()
        )
        try {
            // Showing a dialog on a finishing or destroyed activity fails. This guard skips it,
            // and any exception from show is ignored.
            if (!activity.isFinishing && !activity.isDestroyed) {
                rateCourse.show()
            }
        } catch (e: Exception) {
        }
        // The expanded state is cleared whether or not the sheet was shown.
        activity.viewModel.setExpandedState(false)
    }
}
