/*
 * Submit button of the feedback sheet in CourseSubFragment. It sends fragment.rating, as last set
 * by RatingBottomSheetListener, together with the trimmed comment text, then closes the sheet.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.databinding.FeedbackDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class RatingSubmitClickListener implements View.OnClickListener {
    public final FeedbackDialogBinding binding;
    public final BottomSheetDialog bottomSheet;
    public final CourseSubFragment fragment;
    public RatingSubmitClickListener(CourseSubFragment fragment, FeedbackDialogBinding binding, BottomSheetDialog bottomSheetDialog) {
        this.fragment = fragment;
        this.binding = binding;
        this.bottomSheet = bottomSheetDialog;
    }

    @Override
    public void onClick(View view) {
        CourseSubFragment fragment = this.fragment;
        float rating = fragment.rating;
        // Trimming means a comment of only spaces is sent as an empty string.
        fragment.submitRating(binding.commentInput.getText().toString().trim(),rating);
        // Dismissing a dialog whose activity is finishing or destroyed can fail because its window
        // is being removed, so in that case the sheet is left alone.
        if (!fragment.activity.isDestroyed() && !fragment.activity.isFinishing())
            bottomSheet.dismiss();
    }
}
