/*
 * Submit handler for a rating comment sheet. Ratings of 4 or more pass the typed comment to the
 * callback and close the sheet at once, even if the comment is empty. Lower ratings first require
 * a comment.
 */
package com.valmerix.util

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.valmerix.Course.CourseActivity
import com.valmerix.Course.StringCallback
import com.valmerix.databinding.SearchListBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class RatingSubmitListener(val rating: Float, val ratingCallback: StringCallback,
                           val ratingBinding: SearchListBinding, val bottomSheetDialog: BottomSheetDialog, val activity: CourseActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val etComment = ratingBinding.etSearch
        if (rating >= 4) {
            ratingCallback.onValueSelected(etComment.text.toString());
            bottomSheetDialog.dismiss()
        } else {
            // The emptiness test trims, but the length test counts the raw text, so padding spaces
            // count: " abc      " (10 chars) passes, while "short" shows a toast and leaves the
            // sheet open.
            if (TextUtils.isEmpty(etComment.text?.toString()?.trim()) || (etComment.text.toString().length < 10)) {
                Toast.makeText(activity, "Your comment is too short!", Toast.LENGTH_SHORT).show()
            } else {
                ratingCallback.onValueSelected(etComment.text.toString());
                bottomSheetDialog.dismiss()
            }
        }
    }
}
