/*
 * Kotlin callback, run with a permission result, that sets up the Google sign-in client on a login
 * or sign-up screen. mode 0 treats the activity as LoginActivity and any other mode as
 * NewSignUpActivity; the two branches differ only in the preferences and binding fields they read.
 * When permission is granted and Play services are available, it builds GoogleSignInOptions asking
 * for profile, email and an ID token whose server key is read from preferences, picked by a fixed
 * code. Without Play services the Google sign-in view is hidden instead.
 */
package com.valmerix.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.valmerix.util.CommonUtil;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import kotlin.jvm.functions.Function1;

public final class GoogleSignInSetupFunction implements Function1 {
    /**
     * Selects the branch in invoke and so the class the activity is cast to; an activity of the
     * other class throws ClassCastException.
     */
    public final int mode;
    public final AppCompatActivity activity;

    public GoogleSignInSetupFunction(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object permissionGranted) {
        switch (mode) {
            case 0: {
                LoginActivity loginActivity = (LoginActivity) activity;
                boolean granted = (Boolean) permissionGranted;
                // A denied permission leaves the client unset and the view unchanged.
                if (granted) {
                    if (CommonUtil.Companion.isPlayServicesAvailable(loginActivity)) {
                        // The code is parsed from a fixed string, so it is 41 on every call and
                        // the same key branch is taken each time.
                        int currentVersion = Integer.parseInt("41");
                        GoogleSignInOptions options;
                        // the stored id-token key depends on this code
                        if (currentVersion != 79 && currentVersion != 80 && currentVersion != 81 && currentVersion != 82
                                && currentVersion != 83 && currentVersion != 84 && currentVersion != 85 && currentVersion != 86) {
                            // With 41: it lies outside 79 to 86, so the outer test passes; it
                            // equals 41, so this test fails and server_key_2 is read.
                            if (currentVersion != 40 && currentVersion != 41 && currentVersion != 42 && currentVersion != 43
                                    && (currentVersion <= 46 || currentVersion == 62 || currentVersion == 63
                                    || currentVersion == 64 || currentVersion == 65 || currentVersion == 66
                                    || currentVersion == 67 || currentVersion == 68 || currentVersion == 71
                                    || currentVersion == 72 || currentVersion == 73 || currentVersion == 74
                                    || currentVersion == 75)) {
                                // The keys are stored at app start (MyApplication).
                                options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                        .requestProfile().requestEmail()
                                        .requestIdToken(loginActivity.prefs.getString("server_key_1", "")).build();
                            } else {
                                // Reached for codes 40 to 43, 47 to 61, 69, 70, 76 to 78 and
                                // anything above 86.
                                options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                        .requestProfile().requestEmail()
                                        .requestIdToken(loginActivity.prefs.getString("server_key_2", "")).build();
                            }
                        } else {
                            // Reached only for codes 79 to 86.
                            options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                    .requestProfile().requestEmail()
                                    .requestIdToken(loginActivity.prefs.getString("server_key_3", "")).build();
                        }
                        // The client is stored on the activity and stays unset whenever a check
                        // above fails.
                        loginActivity.googleSignInClient = GoogleSignIn.getClient(loginActivity, options);
                    } else {
                        loginActivity.binding.googleSignInView.setVisibility(View.GONE);
                    }
                }
                return null;
            }
            default: {
                // Every mode other than 0 lands here, with the activity cast to NewSignUpActivity.
                NewSignUpActivity signInActivity = (NewSignUpActivity) activity;
                boolean granted = (Boolean) permissionGranted;

                if (granted) {
                    if (CommonUtil.Companion.isPlayServicesAvailable(signInActivity)) {
                        // Same fixed code as the login branch, so server_key_2 is read here too.
                        int currentVersion = Integer.parseInt("41");
                        GoogleSignInOptions options;
                        // the stored id-token key depends on this code
                        if (currentVersion != 79 && currentVersion != 80 && currentVersion != 81 && currentVersion != 82
                                && currentVersion != 83 && currentVersion != 84 && currentVersion != 85 && currentVersion != 86) {
                            if (currentVersion != 40 && currentVersion != 41 && currentVersion != 42 && currentVersion != 43
                                    && (currentVersion <= 46 || currentVersion == 62 || currentVersion == 63
                                    || currentVersion == 64 || currentVersion == 65 || currentVersion == 66
                                    || currentVersion == 67 || currentVersion == 68 || currentVersion == 71
                                    || currentVersion == 72 || currentVersion == 73 || currentVersion == 74
                                    || currentVersion == 75)) {
                                options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                        .requestProfile().requestEmail()
                                        .requestIdToken(signInActivity.preferences.getString("server_key_1", "")).build();
                            } else {
                                options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                        .requestProfile().requestEmail()
                                        .requestIdToken(signInActivity.preferences.getString("server_key_2", "")).build();
                            }
                        } else {
                            options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                    .requestProfile().requestEmail()
                                    .requestIdToken(signInActivity.preferences.getString("server_key_3", "")).build();
                        }
                        // Stored on the sign-up activity; unset when permission or Play services
                        // are missing.
                        signInActivity.googleSignInClient = GoogleSignIn.getClient(signInActivity, options);
                    } else {
                        signInActivity.binding.googleSignInView.setVisibility(View.GONE);
                    }
                }
                return null;
            }
        }
    }
}
