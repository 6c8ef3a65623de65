/*
 * Click listener for the three-star option. It saves 3 on the fragment and hands it, with the
 * dialog and binding, to showRatingSheet.
 */
package com.valmerix.fragment

import android.view.View
import com.valmerix.databinding.RatingDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class RatingThreeClickListener(
    private val bindingSheet: RatingDialogBinding,
    private val fragment: QuizScoreFragment,
    private val bottomSheetDialog: BottomSheetDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Rating 3 counts as low, so the submit listener will demand at least 12 characters of
        // feedback.
        fragment.rating = 3.0F
        fragment.showRatingSheet(bottomSheetDialog, 3.0F, bindingSheet)
    }
}
