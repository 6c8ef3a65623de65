/*
 * Adjusts the question text of the attempt-test dialog once its layout is known, because
 * getLineCount only gives a real value after layout. The listener removes itself after the first
 * pass, so the adjustment runs once.
 */
package com.valmerix.activity;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewTreeObserver;

import com.valmerix.databinding.AttemptTestDialogBinding;

public final class LineCountLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AttemptTestDialogBinding binding;

    @Override
    public final void onGlobalLayout() {
        AttemptTestDialogBinding attemptTestDialogBinding = this.binding;
        // Long questions are cut to seven lines with a "see more" link; short ones get a larger font.
        if (attemptTestDialogBinding.questionText.getLineCount() > 7) {
            attemptTestDialogBinding.seeMoreText.setVisibility(View.VISIBLE);
            attemptTestDialogBinding.seeMoreText.setMovementMethod(LinkMovementMethod.getInstance());
            // An ObjectAnimator with zero duration applies maxLines of 7 through the view's setter
            // straight away.
            android.animation.ObjectAnimator.ofInt(attemptTestDialogBinding.questionText, "maxLines", 7).setDuration(0L).start();
        } else {
            attemptTestDialogBinding.seeMoreText.setVisibility(View.GONE);
        }
        // Questions of four lines or fewer, for example three, switch to 23 sp text. Unit 2 is
        // TypedValue.COMPLEX_UNIT_SP.
        if (attemptTestDialogBinding.questionText.getLineCount() <= 4) {
            attemptTestDialogBinding.questionText.setTextSize(2, 23.0F);
        }
        // Removing the listener stops later layout passes, including those caused by the size
        // change, from running this again.
        attemptTestDialogBinding.questionText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public LineCountLayoutListener(AttemptTestDialogBinding binding) {
        this.binding = binding;
    }
}
