/*
 * Handles key presses on a dialog, choosing behaviour by kind: kind 0 treats the fragment as a
 * CourseSubFragment, and any other kind casts it to Bank and returns Bank.x for the same
 * arguments.
 */
package com.valmerix.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.payu.custombrowser.Bank;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final int kind;
    public final Fragment fragment;

    public DialogKeyListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        switch (this.kind) {
            case 0:
                CourseSubFragment courseSubFragment = (CourseSubFragment) this.fragment;
                int i2 = CourseSubFragment.DEFAULT_VALUE;
                courseSubFragment.getClass();
                // Acts only on key-up of the back key. Returning false on
                // every other key keeps the dialog's default handling.
                if (event.getAction() != KeyEvent.ACTION_UP || keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                // Example: pressing and releasing back returns false on the down event, and only
                // the up event logs, finishes the host activity and returns true to consume the
                // key.
                courseSubFragment.analytics.logEvent("Course_halfScr_popup_locked_close", null);
                courseSubFragment.requireActivity().finish();
                return true;
            default:
                return Bank.x((Bank) this.fragment, dialog, keyCode, event);
        }
    }
}
