/*
 * Click handler on the home screen's support popup. It logs Popup_support_click, dismisses the
 * alert dialog, and then opens the support sheet through HomeActivity.showSupportSheet.
 */
package com.valmerix.activity;

import android.view.View;

public final class SupportPopupClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public SupportPopupClickListener(HomeActivity activityRef) { this.activity = activityRef; }
    @Override
    public final void onClick(View v) {
        activity.firebaseAnalytics.logEvent("Popup_support_click", null);
        activity.alertDialog.dismiss();
        HomeActivity.showSupportSheet(activity);
    }
}
