/*
 * Click handler for HomeActivity's need-help popup; alertDialog must already be set when the click
 * arrives.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.view.View;

/**
 * Closes the need-help popup and opens the call-back request screen.
 */
public final class ScheduleCallClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public ScheduleCallClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Dismissed first, so the popup is not still showing when the user comes back to home.
        activity.alertDialog.dismiss();
        activity.startActivity(new Intent(activity, ScheduleCallBackActivity.class));
    }
}
