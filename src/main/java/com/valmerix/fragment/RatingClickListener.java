/*
 * Sets the quiz rating to 3 stars when its view is clicked, storing the value on the fragment and
 * redrawing the stars in the given rating binding.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.databinding.RatingDialogBinding;

public final class RatingClickListener implements View.OnClickListener {
    public final QuizScoreFragment fragment;
    public final RatingDialogBinding binding;

    public RatingClickListener(RatingDialogBinding ratingDialogBinding, QuizScoreFragment fragment, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.binding = ratingDialogBinding;
    }

    @Override
    public final void onClick(View v) {
        QuizScoreFragment fragment = this.fragment;
        // The value is stored before the redraw so later reads of selectedRating match the stars
        // shown.
        fragment.selectedRating = 3.0f;
        fragment.applyRatingStars(3.0f, binding);
    }
}
