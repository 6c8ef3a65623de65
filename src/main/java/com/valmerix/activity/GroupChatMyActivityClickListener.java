/*
 * Handles the group chat header's My Activity option: it logs an analytics event, opens MyActivity
 * and cancels the chat screen's bottom sheet dialog.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.view.View;

public final class GroupChatMyActivityClickListener implements View.OnClickListener {
    public final GroupChatActivity activity;

    public GroupChatMyActivityClickListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GroupChatActivity chatActivity = activity;
        chatActivity.firebaseAnalytics.logEvent("Discuss_HeaderMyActivity", null);
        chatActivity.startActivity(new Intent(chatActivity, MyActivity.class));
        // Cancelling after startActivity closes the sheet while the new screen opens.
        chatActivity.bottomSheetDialog.cancel();
    }
}
