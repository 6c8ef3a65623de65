/*
 * Closes the question screen when Back is pressed while the dialog this listener is set on is
 * showing.
 */
package com.valmerix.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class QuestionBackKeyListener implements DialogInterface.OnKeyListener {
    public final QuestionActivity activity;

    public QuestionBackKeyListener(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the key release finishes, so one press finishes once; returning true then keeps the
        // dialog's own Back handling from running.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
            activity.finish();
            return true;
        } else return false;
    }
}
