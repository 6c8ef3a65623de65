/*
 * When a dialog using this listener is cancelled, this logs Test_halfScr_popup_locked_close and
 * dismisses the infinityDialog held by UnAttemptedTestFragment.
 */
package com.valmerix.fragment;

import android.content.DialogInterface;

public final class LockedTestCancelListener implements DialogInterface.OnCancelListener {
    public final UnAttemptedTestFragment fragment;
    public LockedTestCancelListener(UnAttemptedTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        UnAttemptedTestFragment fragment = this.fragment;
        fragment.analytics.logEvent("Test_halfScr_popup_locked_close",null);
        fragment.infinityDialog.dismiss();
    }
}
