/*
 * Sets a rating of 2 when its view is clicked, storing it on the quiz score fragment and redrawing
 * the stars in the given rating dialog binding.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.databinding.RatingDialogBinding;

public final class DoubleSpeedClickListener implements View.OnClickListener {
    public final RatingDialogBinding binding;
    public final QuizScoreFragment fragment;

    public DoubleSpeedClickListener(RatingDialogBinding radioButton4, QuizScoreFragment quizScoreFragment,
                                    com.google.android.material.bottomsheet.BottomSheetDialog ratingDialog) {
        this.fragment = quizScoreFragment;
        this.binding = radioButton4;
    }

    @Override
    public final void onClick(View v) {
        // The rating is stored before redrawing so the fragment holds the shown value.
        this.fragment.rating = 2.0f;
        this.fragment.applyRatingStars(2.0f, this.binding);
    }
}
