/*
 * When called with true and Play Services are available, builds a Google sign-in client for the
 * OTP login screen and stores it on the activity. The ID token request uses one of three server
 * keys from the activity's preferences, chosen by a number parsed from a fixed string. A false
 * argument or missing Play Services leaves googleSignInClient unchanged, and the method always
 * returns null.
 */
package com.valmerix.activity;

import android.content.SharedPreferences;

import com.valmerix.constant.AppConstants;
import com.valmerix.util.CommonUtil;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import kotlin.jvm.functions.Function1;

public final class GoogleSignInOtpCallback implements Function1 {
    public final LoginOtpActivity activity;

    public GoogleSignInOtpCallback(LoginOtpActivity loginOtpActivity) {
        this.activity = loginOtpActivity;
    }

    @Override
    public final Object invoke(Object argument) {
        // The argument must be a Boolean. A null value throws when it is unboxed in the if below.
        Boolean enabled = (Boolean) argument;
        int state = LoginOtpActivity.DEFAULT_STATE;
        LoginOtpActivity loginOtpActivity = this.activity;
        loginOtpActivity.getClass();
        if (enabled) {
            String tag = CommonUtil.TAG;
            if (CommonUtil.Companion.isPlayServicesAvailable(loginOtpActivity)) {
                // The value is always 41. It is not in 79 to 86, so the outer test passes. The
                // inner test then stops at parseInt != 41, so the else branch using server_key_2
                // is taken.
                int parseInt = Integer.parseInt("41");
                GoogleSignInOptions options;
                if (parseInt != 79 && parseInt != 80 && parseInt != 81 && parseInt != 82 && parseInt != 83
                        && parseInt != 84 && parseInt != 85 && parseInt != 86) {
                    if (parseInt != 40 && parseInt != 41 && parseInt != 42 && parseInt != 43 && (parseInt <= 46
                            || parseInt == 62 || parseInt == 63 || parseInt == 64 || parseInt == 65 || parseInt == 66
                            || parseInt == 67 || parseInt == 68 || parseInt == 71 || parseInt == 72 || parseInt == 73
                            || parseInt == 74 || parseInt == 75)) {
                        // The three branches differ only in the preference key whose value goes to
                        // requestIdToken; profile and email are requested in each.
                        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                .requestProfile().requestEmail();
                        SharedPreferences preferences = loginOtpActivity.preferences;
                        Integer keyId = AppConstants.SERVER_KEY_ID;
                        // The keys are stored at app start (MyApplication).
                        options = builder.requestIdToken(preferences.getString("server_key_1", "")).build();
                    } else {
                        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                .requestProfile().requestEmail();
                        SharedPreferences preferences = loginOtpActivity.preferences;
                        Integer keyId = AppConstants.SERVER_KEY_ID;
                        options = builder.requestIdToken(preferences.getString("server_key_2", "")).build();
                    }
                } else {
                    GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestProfile().requestEmail();
                    SharedPreferences preferences = loginOtpActivity.preferences;
                    Integer keyId = AppConstants.SERVER_KEY_ID;
                    options = builder.requestIdToken(preferences.getString("server_key_3", "")).build();
                }
                // The new client replaces any client already held by the activity.
                loginOtpActivity.googleSignInClient = GoogleSignIn.getClient(loginOtpActivity, options);
            }
        }
        return null;
    }
}
