/*
 * Returns from the chat screen to the first tab of HomeActivity and finishes the chat activity.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.view.View;

public final class HomeRedirectClickListener implements View.OnClickListener {
    public final ContactChatActivity.ChatCallback chatActivity;

    public HomeRedirectClickListener(ContactChatActivity.ChatCallback iVar) {
        this.chatActivity = iVar;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.chatActivity.activity, HomeActivity.class);
        intent.putExtra("tab_index", 0);
        // Flag 131072 is FLAG_ACTIVITY_REORDER_TO_FRONT and is added only when this check returns
        // 0; otherwise the intent starts with no flags.
        if (androidx.core.content.a_2.a(this.chatActivity.activity, "android.permission.REORDER_TASKS") == 0) {
            intent.setFlags(131072);
        }
        this.chatActivity.activity.startActivity(intent);
        this.chatActivity.activity.finish();
    }
}
