/*
 * Builds a Google sign-in client for the forgot-password screen and stores it on the activity.
 * This happens only when the callback is called with true and Play Services are available. The ID
 * token request uses one of three server keys read from the activity's preferences, chosen by a
 * number parsed from a fixed string. A false argument or missing Play Services leaves
 * googleSignInClient as it was, and the method always returns null.
 */
package com.valmerix.activity;

import android.content.SharedPreferences;

import com.valmerix.constant.AppConstants;
import com.valmerix.util.CommonUtil;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import kotlin.jvm.functions.Function1;

public final class GoogleSignInForgotCallback implements Function1 {
    public final ForgotPasswordActivity activity;

    public GoogleSignInForgotCallback(ForgotPasswordActivity forgotPasswordActivity) {
        this.activity = forgotPasswordActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean. Unboxing it in the if below throws if it is null.
        Boolean enabled = (Boolean) obj;
        int state = ForgotPasswordActivity.DEFAULT_STATE;
        ForgotPasswordActivity forgotPasswordActivity = this.activity;
        forgotPasswordActivity.getClass();
        if (enabled) {
            String tag = CommonUtil.TAG;
            if (CommonUtil.Companion.isPlayServicesAvailable(forgotPasswordActivity)) {
                // The parsed value is always 41, so the branch is fixed. 41 is outside 79 to 86,
                // so the outer test passes. The inner test then fails at parseInt != 41, which
                // leads to the server_key_2 branch.
                int parseInt = Integer.parseInt("41");
                GoogleSignInOptions options;
                if (parseInt != 79 && parseInt != 80 && parseInt != 81 && parseInt != 82 && parseInt != 83
                        && parseInt != 84 && parseInt != 85 && parseInt != 86) {
                    if (parseInt != 40 && parseInt != 41 && parseInt != 42 && parseInt != 43 && (parseInt <= 46
                            || parseInt == 62 || parseInt == 63 || parseInt == 64 || parseInt == 65 || parseInt == 66
                            || parseInt == 67 || parseInt == 68 || parseInt == 71 || parseInt == 72 || parseInt == 73
                            || parseInt == 74 || parseInt == 75)) {
                        // All three branches build the same options: profile, email and an ID
                        // token. They differ only in which preference key supplies the server
                        // client ID passed to requestIdToken.
                        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                .requestProfile().requestEmail();
                        SharedPreferences preferences = forgotPasswordActivity.preferences;
                        Integer keyId = AppConstants.SERVER_KEY_ID;
                        options = builder.requestIdToken(preferences.getString("server_key_1", "")).build();
                    } else {
                        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                .requestProfile().requestEmail();
                        SharedPreferences preferences = forgotPasswordActivity.preferences;
                        Integer keyId = AppConstants.SERVER_KEY_ID;
                        options = builder.requestIdToken(preferences.getString("server_key_2", "")).build();
                    }
                } else {
                    GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestProfile().requestEmail();
                    SharedPreferences preferences = forgotPasswordActivity.preferences;
                    Integer keyId = AppConstants.SERVER_KEY_ID;
                    options = builder.requestIdToken(preferences.getString("server_key_3", "")).build();
                }
                // The new client replaces any client the activity already holds.
                forgotPasswordActivity.googleSignInClient = GoogleSignIn.getClient(forgotPasswordActivity, options);
            }
        }
        return null;
    }
}
