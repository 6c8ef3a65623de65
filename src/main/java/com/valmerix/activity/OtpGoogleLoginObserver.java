/*
 * Receives the result of a Google login on the OTP login screen. onNext accepts a profile only if
 * it has a positive id and a non-empty token. It then saves the user id, caches the profile,
 * starts Clarity and runs the navigation step 200 ms later. Any other profile restores the sign-up
 * message, as onError does, but only onNext also shows an error dialog.
 */
package com.valmerix.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;
import com.microsoft.clarity.Clarity;
import com.microsoft.clarity.ClarityConfig;
import com.microsoft.clarity.models.ApplicationFramework;
import com.microsoft.clarity.models.LogLevel;

import java.util.Collections;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class OtpGoogleLoginObserver implements Observer<UserProfile> {
    public final LoginOtpActivity activity;

    public OtpGoogleLoginObserver(LoginOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(Throwable e) {
        LoginOtpActivity activity = this.activity;
        activity.loginBinding.progressLayout.setVisibility(View.GONE);
        activity.setDialogMessage(activity.getString(R.string.sign_up_with_google));
    }

    @Override
    public final void onNext(UserProfile userProfile) {
        UserProfile userProfile2 = userProfile;
        LoginOtpActivity activity = this.activity;
        activity.loginBinding.progressLayout.setVisibility(View.GONE);
        activity.setDialogMessage("");
        // All three checks must pass, so a null profile, an id of 0 or less, or an empty token
        // takes the error branch.
        if (userProfile2 != null && userProfile2.getId() > 0 && !TextUtils.isEmpty(userProfile2.getToken())) {
            activity.runOnUiThread(new LoginOtpSignUpUiRunnable(this, userProfile2));
            // Only account type 1 logs the Google sign-up event.
            if (userProfile2.getAccountType() == 1) {
                activity.analytics.logEvent("Google_signup_successful", null);
            }
            CommonUtil.Companion.onLoginSuccess(activity);
            // 0 is PackageManager.PERMISSION_GRANTED, so without the vibrate permission the 50 ms
            // pulse is skipped.
            if (activity.checkCallingOrSelfPermission("android.permission.VIBRATE") == 0) {
                activity.vibrator.vibrate(50L);
            }
            activity.userCacheManager.save(userProfile2);
            // Clarity is started only when the cache returns a non-empty token after the save
            // above.
            if (!TextUtils.isEmpty(activity.userCacheManager.getToken())) {
                ClarityConfig clarityConfig = new ClarityConfig("YOUR_CLARITY_PROJECT_ID", activity.userCacheManager.getToken(), LogLevel.Info, true, true, Collections.singletonList("*"), ApplicationFramework.Native, Collections.emptyList(), Collections.emptyList(), false, 512L);
                Clarity.initialize(activity.getApplicationContext(), clarityConfig);
            }
            // The stored device limit is reset to an empty string on every accepted login.
            activity.preferences.edit().putString("infinity_device_limit", "").apply();
            // Navigation and finishing this activity run 200 ms later through a Handler on this
            // thread's looper.
            new Handler().postDelayed(new LoginOtpSignUpDelayedRunnable(this, userProfile2), 200L);
        } else {
            activity.setDialogMessage(activity.getString(R.string.sign_up_with_google));
            new CommonDialog(activity).show(activity.getString(R.string.warning), activity.getString(R.string.error_credentials), activity.getString(R.string.ok), false, new OtpGoogleLoginErrorDialogCallback());
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }
}
