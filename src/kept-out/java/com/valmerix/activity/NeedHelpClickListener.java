/*
 * Handles a tap on the home screen's need-help option by logging the analytics event, dismissing
 * the activity's needHelpDialog and then opening ScheduleCallBackActivity.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.view.View;

public final class NeedHelpClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public NeedHelpClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.firebaseAnalytics.logEvent("ScheduleCall_NeedHelp", null);
        this.activity.needHelpDialog.dismiss();
        this.activity.startActivity(new Intent(this.activity, ScheduleCallBackActivity.class));
    }
}
