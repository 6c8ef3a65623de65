/*
 * When the locked-content dialog is cancelled, logs the close event, dismisses the dialog and
 * hides the locked overlay, so the course screen can be used again.
 */
package com.valmerix.activity;

import android.content.DialogInterface;
import android.view.View;

public final class CoursesCancelListener implements DialogInterface.OnCancelListener {
    public final AllVediosOfCourses activity;

    public CoursesCancelListener(AllVediosOfCourses allVediosOfCourses) {
        this.activity = allVediosOfCourses;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.activity.analytics.logEvent("DocVid_popup_locked_close", null);
        this.activity.lockDialog.dismiss();
        this.activity.binding.lockedOverlay.setVisibility(View.GONE);
    }
}
