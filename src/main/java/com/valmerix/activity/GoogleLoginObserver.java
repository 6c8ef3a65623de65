/*
 * Receives the result of a Google login request. Each result first hides the progress layout and
 * cancels the animation. A profile with a positive user id and a non-empty token is applied to the
 * screen, logged, saved and followed by navigation. Any other profile restores the Google button
 * and shows a credentials warning. An error restores the button the same way and shows a dialog
 * about the per-device account limit.
 */
package com.valmerix.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.customViews.ProgressLoader;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class GoogleLoginObserver implements Observer {
    public final LoginActivity activity;
    public final ObjectAnimator progressAnimator;

    public GoogleLoginObserver(LoginActivity activity, ObjectAnimator progressAnimator) {
        this.activity = activity;
        this.progressAnimator = progressAnimator;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object object) {
        // Each item is cast to UserProfile, so any other type throws ClassCastException.
        UserProfile userProfile = (UserProfile) object;
        ((RelativeLayout) activity.binding.progressLayout).setVisibility(View.GONE);
        progressAnimator.cancel();
        activity.setStatusText("");
        if (userProfile.getUserId() > 0 && !TextUtils.isEmpty(userProfile.getToken())) {
            // Applying the profile is posted to the UI thread while the rest of this method
            // carries on.
            activity.runOnUiThread(new ApplyModelRunnable(this, userProfile));

            // Only users flagged 1 as new log the signup event.
            if (userProfile.getIsNewUser() == 1) {
                activity.analytics.logEvent("Google_signup_successful", null);
            }
            CommonUtil.Companion.onLoginCompleted(activity);
            // Vibration is skipped when the permission check fails, instead of throwing.
            if (activity.checkCallingOrSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
                activity.vibrator.vibrate(50);
            }
            activity.userCacheManager.saveUserProfile(userProfile);
            // This preference is reset to empty on each successful login.
            activity.prefs.edit().putString("infinity_device_limit", "").apply();
            // Navigation waits 200 ms and runs after the profile has been saved above.
            new Handler().postDelayed(new PostLoginNavigator(this, userProfile), 200);
        } else {
            activity.googleButtonText.setAlpha(1.0f);
            activity.setStatusText(activity.getString(R.string.sign_in_with_google));
            new CommonDialog(activity).showDialog(activity.getString(R.string.warning), activity.getString(R.string.error_credentials), activity.getString(R.string.ok), false, new GoogleLoginErrorDialogCallback());
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Unlike onNext, this path also hides the ProgressLoader; the message shown is the same
        // for every throwable.
        ProgressLoader.hide();
        activity.binding.progressLayout.setVisibility(View.GONE);
        progressAnimator.cancel();
        activity.googleButtonText.setAlpha(1.0f);
        activity.setStatusText(activity.getString(R.string.sign_in_with_google));
        new CommonDialog(activity).showDialog("Error", "Two or more accounts have already been created from this device. Please login using your previously created account.", activity.getString(R.string.okay), false, new EmptyDialogCallback());
    }

    @Override
    public void onComplete() {
        // ignore
    }
}
