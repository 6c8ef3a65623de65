/*
 * Runs the steps that follow a successful sign-in. It restores the sign-in button, shows a success
 * status and opens the next screen. Users not yet enrolled go to the course-join screen and
 * enrolled users go to the home screen. Both intents clear the task, and the login screen then
 * finishes itself.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.valmerix.R;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;

public final class PostLoginNavigator implements Runnable {
    public final GoogleLoginObserver owner;
    public final UserProfile user;

    public PostLoginNavigator(GoogleLoginObserver owner, UserProfile user) {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public void run() {
        GoogleLoginObserver observer = this.owner;
        observer.activity.googleButtonText.setAlpha(1);
        LoginActivity loginActivity = observer.activity;
        loginActivity.setStatusText(loginActivity.getString(R.string.success_));

        UserProfile profile = this.user;
        if (!profile.isEnrolled()) {
            Intent intent = new Intent(loginActivity, JoinNewCourseActivity.class);
            // Only the first word of the name is passed on, so "first last" gives "first". A
            // single-word name is kept whole.
            int nameWordCount = profile.getName().split(" ").length;
            loginActivity.firstName = profile.getName();
            if (nameWordCount > 1) {
                loginActivity.firstName = profile.getName().split(" ")[0];
            }
            intent.putExtra("first_name", loginActivity.firstName);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            loginActivity.startActivity(intent);
        } else {
            Intent homeIntent = new Intent(loginActivity, HomeActivity.class);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            loginActivity.startActivity(homeIntent);
            // A link saved before login is opened after the home screen has been started. Its
            // saved copy under clicked_link is then removed from preferences.
            if (!TextUtils.isEmpty(loginActivity.clickedLink)) {
                CommonUtil.Companion.handleDeepLink(Uri.parse(loginActivity.clickedLink), loginActivity, "");
                loginActivity.prefs.edit().remove("clicked_link").apply();
            }
        }
        loginActivity.finish();
    }
}
