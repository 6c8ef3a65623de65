/*
 * Observes one Google sign-up and receives a UserProfile or an error. Each outcome first hides the
 * placeholder and stops the progress animation. A valid profile runs the login hook, vibrates if
 * allowed, caches the user and schedules SignUpCompleteRunnable. An invalid profile or an error
 * restores the Google button's label.
 */
package com.valmerix.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Handles the Google sign-up result on the sign-up screen. A user id above 0 together with a
 * non-empty token counts as success and moves on after 200 ms; anything else shows a credentials
 * warning.
 */
public final class DocShareHelper implements Observer<UserProfile> {
    public final NewSignUpActivity activity;
    public final ObjectAnimator progressAnimator;

    public DocShareHelper(NewSignUpActivity activity, ObjectAnimator progressAnimator) {
        this.activity = activity;
        this.progressAnimator = progressAnimator;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(UserProfile userProfile) {
        activity.binding.rlPlaceholder.setVisibility(View.GONE);
        progressAnimator.cancel();
        // The label is blanked while the result is handled, and only the failure branch puts the
        // sign-up text back.
        activity.setGoogleButtonText("");
        if (userProfile != null && userProfile.getUserId() > 0 && !TextUtils.isEmpty(userProfile.getToken())) {
            // Only an account the server marks as new (1) is logged as a sign-up. A returning user
            // goes through without that event.
            if (userProfile.getIsNewUser() == 1) {
                activity.analytics.logEvent("Google_signup_successful", null);
            }
            CommonUtil.Companion.onLoginSuccess(activity);
            // Vibration happens only when the VIBRATE permission is granted to this app or its
            // caller.
            if (activity.checkCallingOrSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
                activity.vibrator.vibrate(50);
            }
            // The user is saved before the delayed step is posted, so the cache already holds them
            // when the 200 ms runnable fires.
            activity.userCacheManager.saveUser(userProfile);
            new Handler().postDelayed(new SignUpCompleteRunnable(this, userProfile), 200);
        } else {
            activity.googleButtonText.setAlpha(1.0f);
            activity.setGoogleButtonText(activity.getString(R.string.sign_up_with_google));
            new CommonDialog(activity).showDialog(activity.getString(R.string.warning), activity.getString(R.string.error_credentials), activity.getString(R.string.ok), false, new NewSignUpActivity.EmptyDialogListener());
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // Unlike an invalid profile, an error only restores the button and shows no dialog.
        activity.binding.rlPlaceholder.setVisibility(View.GONE);
        progressAnimator.cancel();
        activity.googleButtonText.setAlpha(1.0f);
        activity.setGoogleButtonText(activity.getString(R.string.sign_up_with_google));
    }

    @Override
    public final void onComplete() {
    }
}
