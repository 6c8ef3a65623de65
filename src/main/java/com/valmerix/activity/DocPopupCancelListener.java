/*
 * When the locked-content popup is cancelled, it dismisses the activity's lock dialog, logs a
 * close event and hides the locked overlay.
 */
package com.valmerix.activity;

import android.content.DialogInterface;
import android.view.View;

public final class DocPopupCancelListener implements DialogInterface.OnCancelListener {
    public final AllDocsOfCourses activity;

    public DocPopupCancelListener(AllDocsOfCourses courses) {
        this.activity = courses;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.lockDialog.dismiss();
        activity.analytics.logEvent("DocVid_popup_locked_close", null);
        activity.binding.lockedOverlay.setVisibility(View.GONE);
    }
}
