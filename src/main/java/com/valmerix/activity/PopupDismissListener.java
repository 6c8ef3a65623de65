/*
 * Once registered as a dialog's dismiss listener, it records one analytics event per close,
 * reading the activity's analytics field at that moment.
 */
package com.valmerix.activity;

import android.content.DialogInterface;

/**
 * Closing the chapters popup of the unattempted tests screen is logged.
 */
public final class PopupDismissListener implements DialogInterface.OnDismissListener {
    public final UnAttemptedTestActivity activity;

    public PopupDismissListener(UnAttemptedTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // When analytics is null, the close goes unlogged instead of throwing.
        if (activity.analytics != null) {
            activity.analytics.logEvent("LearnScr_headerTestScr_chapters_close", null);
        }
    }
}
