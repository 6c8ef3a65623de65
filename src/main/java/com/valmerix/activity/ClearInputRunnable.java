package com.valmerix.activity;

import android.widget.Toast;

/**
 * Runs a few seconds after an answer is posted on the question screen: the answer box is emptied,
 * and when it was the doubt's first answer the user is thanked for it.
 */
public final class ClearInputRunnable implements Runnable {
    public final QuestionActivity activity;
    public final boolean showCongrats;

    public ClearInputRunnable(QuestionActivity activity, boolean showCongrats) {
        this.activity = activity;
        this.showCongrats = showCongrats;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.answerInput.setText("");
        if (showCongrats) {
            Toast.makeText(activity, "Yours is the first answer to this doubt. Thanks for helping!", Toast.LENGTH_LONG).show();
        }
    }
}
