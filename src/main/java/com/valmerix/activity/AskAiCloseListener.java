/*
 * Closes the Ask AI bottom sheet: logs the AskAI_popup_close analytics event with no parameters,
 * then dismisses the activity's bottomSheetDialog.
 */
package com.valmerix.activity;

import android.view.View;

public final class AskAiCloseListener implements View.OnClickListener {
    public final GroupChatActivity activity;

    @Override
    public final void onClick(View view) {
        activity.firebaseAnalytics.logEvent("AskAI_popup_close", null);
        activity.bottomSheetDialog.dismiss();
    }

    public AskAiCloseListener(GroupChatActivity activity) {
        this.activity = activity;
    }
}
