/*
 * Runs once a UserProfile is available after sign-up or sign-in, and first shows the success text
 * on the button. New users go to JoinNewCourseActivity with their first name and existing users go
 * to HomeActivity, both in a cleared task. The current activity is finished on both paths.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.valmerix.R;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;

public final class SignUpCompleteRunnable implements Runnable {
    public final DocShareHelper parent;
    public final UserProfile user;

    public SignUpCompleteRunnable(DocShareHelper docShareHelper, UserProfile userProfile) {
        this.parent = docShareHelper;
        this.user = userProfile;
    }

    @Override
    public final void run() {
        this.parent.activity.googleButtonText.setAlpha(1.0f);
        this.parent.activity.setGoogleButtonText(this.parent.activity.getString(R.string.success_));
        if (!this.user.isExistingUser()) {
            // Both flags are written only for new users and are not cleared here.
            this.parent.activity.preferences.edit().putBoolean("is_signup", true).apply();
            this.parent.activity.preferences.edit().putBoolean("SignUpForStreak", true).apply();
            Intent intent = new Intent(this.parent.activity, JoinNewCourseActivity.class);
            // Only the first word of the name is passed on.
            if (this.user.getName().split(" ").length > 1) {
                this.parent.activity.extraText = this.user.getName().split(" ")[0];
            } else {
                this.parent.activity.extraText = this.user.getName();
            }
            intent.putExtra("first_name", this.parent.activity.extraText);
            intent.putExtra("is_first_time", true);
            // NEW_TASK together with CLEAR_TASK removes the activities already in the task, so
            // back does not return to this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", true);
            this.parent.activity.startActivity(intent);
        } else {
            Intent intent2 = new Intent(this.parent.activity, HomeActivity.class);
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent2.putExtra("is_show_seven_day", true);
            intent2.putExtra("IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", true);
            this.parent.activity.startActivity(intent2);
            // A stored link is opened only after Home has been started. The clicked_link
            // preference is then removed, so the same link is not opened again by this path.
            if (!TextUtils.isEmpty(this.parent.activity.clickedLink)) {
                Uri parse = Uri.parse(this.parent.activity.clickedLink);
                CommonUtil.Companion.openDeepLink(parse, this.parent.activity, "");
                this.parent.activity.preferences.edit().remove("clicked_link").apply();
            }
        }
        this.parent.activity.finish();
    }
}
