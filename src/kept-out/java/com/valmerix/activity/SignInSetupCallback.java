/*
 * Prepares Google sign-in when called with true. If Play services are available, it builds sign-in
 * options that request profile, email and an ID token, and stores the resulting client on the
 * activity; otherwise it hides the Google button. Which stored server key supplies the ID token
 * depends on a vendor number parsed from a fixed string. A false argument changes nothing, and the
 * function always returns null.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.util.CommonUtil;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import kotlin.jvm.functions.Function1;

public final class SignInSetupCallback implements Function1 {
    public final SliderActivity activity;

    public SignInSetupCallback(SliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // The if below unboxes this value, so a null argument would throw rather than count as
        // false.
        Boolean bool = (Boolean) o;
        final SliderActivity activity = this.activity;
        if (bool) {
            if (CommonUtil.Companion.isGooglePlayServicesAvailable(activity)) {
                // With the value 41, the first check fails and the second matches on "== 41", so
                // server_key_2 is used.
                final Integer _VENDOR_ID = Integer.parseInt("41");
                final GoogleSignInOptions gso;
                // Vendor numbers 79 to 86 read server_key_3.
                if (_VENDOR_ID == 79 || _VENDOR_ID == 80 || _VENDOR_ID == 81 || _VENDOR_ID == 82 || _VENDOR_ID == 83 || _VENDOR_ID == 84 || _VENDOR_ID == 85 || _VENDOR_ID == 86) {
                    gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestProfile()
                            .requestEmail()
                            .requestIdToken(activity.preferences.getString("server_key_3", ""))
                            .build();
                } else if (_VENDOR_ID == 40 || _VENDOR_ID == 41 || _VENDOR_ID == 42 || _VENDOR_ID == 43 || _VENDOR_ID > 46 && _VENDOR_ID != 62 && _VENDOR_ID != 63 && _VENDOR_ID != 64 && _VENDOR_ID != 65 && _VENDOR_ID != 66 && _VENDOR_ID != 67 && _VENDOR_ID != 68 && _VENDOR_ID != 71 && _VENDOR_ID != 72 && _VENDOR_ID != 73 && _VENDOR_ID != 74 && _VENDOR_ID != 75) {
                    // Reached for 40 to 43, and for any value above 46 except 62 to 68 and 71 to
                    // 75. Because && binds tighter than ||, those exclusions apply only to the
                    // above-46 test.
                    gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestProfile()
                            .requestEmail()
                            .requestIdToken(activity.preferences.getString("server_key_2", ""))
                            .build();
                } else {
                    // All remaining values, for example 44 to 46 or 62, use server_key_1; a
                    // missing key preference passes an empty token id.
                    gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestProfile()
                            .requestEmail()
                            .requestIdToken(activity.preferences.getString("server_key_1", ""))
                            .build();
                }
                activity.googleSignInClient = GoogleSignIn.getClient(activity, gso);
            } else {
                activity.googleSignInButton.setVisibility(View.GONE);
            }
        }
        return null;
    }
}
