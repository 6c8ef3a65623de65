package com.valmerix.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.valmerix.R;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;

/**
 * Runs after a Google login from the OTP login screen succeeds. Users who are not enrolled go to
 * course selection; everyone else goes home, and any deep link that was saved is handled.
 */
public final class LoginOtpSignUpDelayedRunnable implements Runnable {
    public final OtpGoogleLoginObserver owner;
    public final UserProfile user;

    public LoginOtpSignUpDelayedRunnable(OtpGoogleLoginObserver owner, UserProfile user) {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public void run() {
        LoginOtpActivity activity = owner.activity;
        activity.setDialogMessage(activity.getString(R.string.success_));

        UserProfile profile = this.user;
        if (!profile.isEnrolled()) {
            Intent intent = new Intent(activity, JoinNewCourseActivity.class);
            // Only the first word of a name with several words is sent as the first name.
            String firstName = profile.getName();
            if (profile.getName().split(" ").length > 1) {
                firstName = profile.getName().split(" ")[0];
            }
            intent.putExtra("first_name", firstName);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            if (!TextUtils.isEmpty(activity.clickedLinkPref)) {
                CommonUtil.Companion.handleDeepLink(Uri.parse(activity.clickedLinkPref), activity, "");
                // The saved link is removed after use so it is not opened again.
                activity.preferences.edit().remove("clicked_link").apply();
            }
        }
        activity.finish();
    }
}
