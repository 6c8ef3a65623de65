/*
 * When the dialog it is set on is dismissed, removes the fragment's pending dismissRunnable from
 * its handler so the delayed dismissal does not run afterwards.
 */
package com.valmerix.fragment;

import android.content.DialogInterface;

public final class QuizScoreDismissListener implements DialogInterface.OnDismissListener {
    public final QuizScoreFragment fragment;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.fragment.handler.removeCallbacks(this.fragment.dismissRunnable);
    }

    public QuizScoreDismissListener(QuizScoreFragment quizScoreFragment) {
        this.fragment = quizScoreFragment;
    }
}
