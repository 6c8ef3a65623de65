/*
 * Receives the result of the "SignUp" request through ResponseResolver, which is built from the
 * given context and params. Both callbacks first re-enable the sign-up button, so it is usable
 * again on either outcome. A valid profile is stored, counted and flagged in the screen's
 * preferences, and the flow then moves to a new task. Any reply it rejects, and any failure, ends
 * in a single dialog, and the user stays on the screen.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

/**
 * Handles the reply to the email sign-up. A new account is saved, counted in accounts_created and
 * taken to course selection with the typed name; a failure re-enables the button and shows the
 * server's message.
 */
public final class SignUpResponseCallback extends ResponseResolver<UserProfile> {
    /**
     * The sign-up screen whose binding, analytics, user cache and preferences both callbacks use.
     */
    public final NewSignUpActivity activity;
    public final String fullName;
    public final String email;

    public SignUpResponseCallback(NewSignUpActivity activity, Activity context, String params, String fullName, String email) {
        super(context, "SignUp", params);
        this.activity = activity;
        this.fullName = fullName;
        this.email = email;
    }

    @Override
    public void success(UserProfile userProfile) {
        activity.binding.btnSignUp.setEnabled(true);
        // A reply is treated as an account only if it has a positive user id and a non-empty
        // token. For example, userId 0 or an empty token shows the credentials warning, and
        // nothing is saved or started.
        if (userProfile == null || userProfile.getUserId() <= 0 || TextUtils.isEmpty(userProfile.getToken())) {
            new CommonDialog(activity).showDialog(activity.getString(R.string.warning), activity.getString(R.string.error_credentials), activity.getString(R.string.ok), false, new NewSignUpActivity.EmptyDialogListener());
            return;
        }
        activity.analytics.logEvent("SignupScr_signup_successful", null);
        CommonUtil.Companion.onLoginSuccess(activity);
        activity.userCacheManager.saveUser(userProfile);
        // This reads, increments and writes back the counter. With no stored value, getInt returns
        // 0, so the first account stores 1. Each of these lines opens and applies its own separate
        // edit.
        activity.preferences.edit().putInt("accounts_created", activity.preferences.getInt("accounts_created", 0) + 1).apply();
        activity.preferences.edit().putBoolean("is_signup", true).apply();
        activity.preferences.edit().putBoolean("SignUpForStreak", true).apply();
        Intent intent = new Intent(activity, JoinNewCourseActivity.class);
        // Only the first word of the typed full name is passed on.
        intent.putExtra("first_name", fullName.split(" ")[0]);
        intent.putExtra("is_first_time", true);
        intent.putExtra("IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", true);
        // NEW_TASK together with CLEAR_TASK makes the course screen the root of a fresh task, so
        // Back cannot return to sign-up. The finish() call below closes this screen as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void failure(APIError error) {
        activity.binding.btnSignUp.setEnabled(true);
        // The server's text is used only when it is present. A null error or an empty message
        // falls back to the generic something_went_wrong string.
        String message = error != null && !TextUtils.isEmpty(error.getMessage()) ? error.getMessage() : activity.getString(R.string.something_went_wrong);
        new CommonDialog(activity).showDialog(null, message, activity.getString(R.string.okay), false, new NewSignUpActivity.EmptyDialogListener());
    }
}
