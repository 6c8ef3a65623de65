package com.valmerix.activity;

import android.view.View;

/**
 * Closes the need-help popup and opens the feedback sheet for reporting a problem.
 */
public final class NeedHelpReportClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public NeedHelpReportClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.alertDialog.dismiss();
        HomeActivity.showSupportSheet(activity);
    }
}
