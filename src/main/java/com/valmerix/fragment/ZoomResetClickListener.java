/*
 * Click listener that sets QuizScoreFragment's rating to 1.0 and redraws the stars in the rating
 * dialog binding through applyRatingStars.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.databinding.RatingDialogBinding;

public final class ZoomResetClickListener implements View.OnClickListener {
    public final RatingDialogBinding binding;
    public final QuizScoreFragment fragment;

    @Override
    public final void onClick(View view) {
        // The field is updated before the redraw, so the fragment's stored rating already matches
        // the stars that applyRatingStars draws.
        this.fragment.rating = 1.0F;
        this.fragment.applyRatingStars(1.0F, this.binding);
    }

    public ZoomResetClickListener(RatingDialogBinding binding, QuizScoreFragment fragment, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet) {
        this.fragment = fragment;
        this.binding = binding;
    }
}
