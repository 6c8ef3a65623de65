package com.valmerix.activity;

import android.view.View;

import com.valmerix.datamodels.StartQuiz;

/**
 * The test name on the instructions screen: for a paid test not bought yet it leads to payment
 * the way the start button does; for any other test it does nothing.
 */
public final class LockedTestClickListener implements View.OnClickListener {
    public final TestInstructionsActivity owner;
    public final StartQuiz quiz;

    public LockedTestClickListener(TestInstructionsActivity owner, StartQuiz quiz) {
        this.owner = owner;
        this.quiz = quiz;
    }

    @Override
    public final void onClick(View view) {
        if (quiz != null && !quiz.isPurchased() && quiz.isPaid()) {
            owner.startQuizLayout.performClick();
        }
    }
}
