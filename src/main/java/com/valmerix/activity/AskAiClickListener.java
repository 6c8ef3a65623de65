/*
 * Logs an analytics event on click; the click triggers nothing else.
 */
package com.valmerix.activity;

import android.view.View;

public final class AskAiClickListener implements View.OnClickListener {
    public final GroupChatActivity activity;

    public AskAiClickListener(GroupChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.firebaseAnalytics.logEvent("AskAI_popup_filledTxt", null);
    }
}
