/*
 * Opens DiscusQuestionsActivity from the group chat header with the test-question flag set and the
 * open-question flag cleared. It also passes the group name and bundle id, then cancels the bottom
 * sheet the tap came from.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.ui.activities.DiscusQuestionsActivity;

public final class DiscussQuestionsClickListener implements View.OnClickListener {
    public final GroupChatActivity activity;

    public DiscussQuestionsClickListener(GroupChatActivity groupChatActivity) {
        this.activity = groupChatActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.firebaseAnalytics.logEvent("Discuss_HeaderAnswer", null);
        Bundle bundle = new Bundle();
        bundle.putBoolean("OpenTestQ", true);
        // The isNonInfinityAccount key carries the activity's isSubscribed value as it is.
        bundle.putBoolean("isNonInfinityAccount", this.activity.isSubscribed);
        bundle.putString("chat_cat_name", this.activity.groupName);
        bundle.putInt("group_bundle_id", this.activity.groupBundleId);
        bundle.putBoolean("IsOpenQuestion", false);
        Intent intent = new Intent(this.activity, DiscusQuestionsActivity.class);
        intent.putExtras(bundle);
        this.activity.startActivity(intent);
        // The sheet is cancelled only after startActivity, so it closes while the new screen
        // opens.
        this.activity.bottomSheetDialog.cancel();
    }
}
