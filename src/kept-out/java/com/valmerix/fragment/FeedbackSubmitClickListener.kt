/*
 * Checks and submits the feedback typed into the rating bottom sheet when its submit button is
 * clicked. It reads the rating already stored on QuizScoreFragment by the rating click listeners
 * and trims the typed text. It then either calls submitRating, hides the fragment's rating layout
 * and dismisses the sheet, or shows a toast asking for feedback.
 */
package com.valmerix.fragment

import android.view.View
import android.widget.Toast
import com.valmerix.databinding.RatingDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class FeedbackSubmitClickListener(
    private val bindingSheet: RatingDialogBinding,
    private val f: QuizScoreFragment,
    private val bottomSheetDialog: BottomSheetDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Ratings 1 to 3 need at least 12 characters of trimmed feedback to be submitted. For
        // example, rating 2 with "too hard" (8 characters) ends in the toast, because isHighRating
        // is false for these ratings.
        if (isLowRating(f.rating)) {
            if (bindingSheet.etUserInput.text
                    .toString()
                    .trim { it <= ' ' }.length < 12
            ) {
                if (isHighRating(f.rating)) {
                    f.submitRating(
                        bindingSheet.etUserInput.text
                            .toString()
                            .trim { it <= ' ' }, f.rating)
                    f.binding.ratingLayout.root.visibility = View.GONE
                    bottomSheetDialog.dismiss()
                } else {
                    Toast.makeText(f.mContext, "Please give some feedback", Toast.LENGTH_LONG)
                        .show()
                }
            } else {
                f.submitRating(
                    bindingSheet.etUserInput.text
                        .toString()
                        .trim { it <= ' ' }, f.rating)
                bindingSheet.rootView.visibility = View.GONE
                f.binding.ratingLayout.root.visibility = View.GONE
                bottomSheetDialog.dismiss()
            }
        } else {
            // Ratings 4 and 5 are submitted even with empty text. Any other value, such as 0, only
            // shows the toast.
            if (isHighRating(f.rating)) {
                f.submitRating(
                    bindingSheet.etUserInput.text
                        .toString()
                        .trim { it <= ' ' }, f.rating)
                f.binding.ratingLayout.root.visibility = View.GONE
                bottomSheetDialog.dismiss()
            } else {
                Toast.makeText(f.mContext, "Please give some feedback", Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    /**
     * The rating is compared exactly, so a fractional value like 2.5 matches neither helper.
     */
    private fun isLowRating(rating: Float) =
        rating == 1f || rating == 2f || rating == 3f

    private fun isHighRating(rating: Float) =
        rating == 4f || rating == 5f
}
