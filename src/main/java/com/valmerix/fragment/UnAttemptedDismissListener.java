/*
 * Dismiss listener that logs the chapters-close event and then calls onConfirm on
 * UnAttemptedTestFragment's static courseSelectCallback. Any dismissal of the dialog triggers that
 * callback, so the static callback must be set before the dialog can be dismissed.
 */
package com.valmerix.fragment;

import android.content.DialogInterface;

public final class UnAttemptedDismissListener implements DialogInterface.OnDismissListener {
    public final UnAttemptedTestFragment fragment;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.fragment.analytics.logEvent("LearnScr_headerTestScr_chapters_close", null);
        UnAttemptedTestFragment.courseSelectCallback.onConfirm();
    }

    public UnAttemptedDismissListener(UnAttemptedTestFragment fragment) {
        this.fragment = fragment;
    }
}
