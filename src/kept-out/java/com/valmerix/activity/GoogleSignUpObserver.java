/*
 * Handles the result of a sign-up stream on the forgot-password screen, and both callbacks hide
 * the progress layout. An error restores the sign-up label. A profile without a positive id and a
 * non-empty token also restores the label and shows a warning dialog. A valid profile runs the
 * login-success steps, saves the profile and schedules a delayed follow-up.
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

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class GoogleSignUpObserver implements Observer<UserProfile> {
    public final ForgotPasswordActivity activity;

    public GoogleSignUpObserver(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(Throwable th) {
        ForgotPasswordActivity activity = this.activity;
        ((RelativeLayout) activity.binding.progressLayout).setVisibility(View.GONE);
        activity.setStatus(activity.getString(R.string.sign_up_with_google));
    }

    @Override
    public final void onNext(UserProfile userProfile) {
        UserProfile userProfile2 = userProfile;
        ForgotPasswordActivity activity = this.activity;
        ((RelativeLayout) activity.binding.progressLayout).setVisibility(View.GONE);
        activity.setStatus("");
        // A profile counts as signed in only with an id above 0 and a non-empty token, so an id of
        // 0 or a null token takes the warning branch.
        if (userProfile2 != null && userProfile2.getId() > 0 && !TextUtils.isEmpty(userProfile2.getToken())) {
            activity.runOnUiThread(new ForgotPasswordSignUpUiRunnable(this, userProfile2));
            if (userProfile2.getAccountType() == 1) {
                activity.analytics.logEvent("Google_signup_successful", null);
            }
            CommonUtil.Companion.onLoginSuccess(activity);
            // A result of 0 is PackageManager.PERMISSION_GRANTED, so the 50 ms vibration runs only
            // when the VIBRATE permission is held.
            if (activity.checkCallingOrSelfPermission("android.permission.VIBRATE") == 0) {
                activity.vibrator.vibrate(50L);
            }
            activity.userCache.save(userProfile2);
            activity.prefs.edit().putString("infinity_device_limit", "").apply();
            // The follow-up runnable is posted 200 ms later on a Handler bound to the looper of
            // the thread running onNext.
            new Handler().postDelayed(new ForgotPasswordSignUpDelayedRunnable(this, userProfile2), 200L);
        } else {
            activity.setStatus(activity.getString(R.string.sign_up_with_google));
            new CommonDialog(activity).show(activity.getString(R.string.warning), activity.getString(R.string.error_credentials), activity.getString(R.string.ok), false, new WarningDismissListener());
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }
}
