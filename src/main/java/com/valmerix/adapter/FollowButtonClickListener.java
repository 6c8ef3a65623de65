/*
 * On click, logs a screen view named after the list the tapped user came from and opens
 * NewCompProfileActivity for that user. ProfileScreen.columns picks the name: 1 logs Followers
 * Screen, 2 logs Following Screen, and any other value logs nothing. The user id travels in a
 * Bundle under user_id.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valmerix.datamodels.QuestionItem;
import com.valmerix.ui.activities.NewCompProfileActivity;
import com.valmerix.util.CommonUtil;

public final class FollowButtonClickListener implements View.OnClickListener {
    public final QuestionItem user;
    public final ProfileScreen screen;

    public FollowButtonClickListener(ProfileScreen profileScreen, QuestionItem questionItem) {
        this.screen = profileScreen;
        this.user = questionItem;
    }

    @Override
    public final void onClick(View view) {
        int tab = screen.columns;
        ProfileScreen profileScreen = screen;
        if (tab != 1) {
            if (tab == 2) {
                CommonUtil.Companion.logScreenView(profileScreen.context, "Following Screen");
            }
        } else {
            CommonUtil.Companion.logScreenView(profileScreen.context, "Followers Screen");
        }
        Bundle b = new Bundle();
        b.putString("user_id", user.getUserId());
        Intent i = new Intent(profileScreen.context, NewCompProfileActivity.class);
        // Reuse an already open profile screen when the permission is granted
        if (ContextCompat.checkSelfPermission(profileScreen.context, "android.permission.REORDER_TASKS") == 0) {
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        i.putExtras(b);
        profileScreen.context.startActivity(i);
    }
}
