/*
 * Handles the server reply to the profile update sent by EditProfileActivity.updateProfile,
 * reading and changing the activity's package-private fields. A failure resets the update button.
 * A reply without a positive user id or a token counts as invalid credentials and shows an alert
 * whose callback resets the button. A valid reply is saved to the session and announced with a
 * local profile_updated broadcast; for a full update the button's colours then swap in a 200 ms
 * animation, and after 500 ms DelayedFinishRunnable either locks the name field or closes the
 * screen.
 */
package com.valmerix.activity;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.R;
import com.valmerix.datamodels.UserData;
import com.valmerix.dialog.AlertDialogHelper;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

class UpdateProfileResolver extends ResponseResolver<UserData> {

    final EditProfileActivity activity;
    final boolean nameUpdate;

    UpdateProfileResolver(EditProfileActivity activity, Activity context, boolean showLoader, boolean showError, String screenName, String inputString, boolean nameUpdate) {
        super(context, showLoader, showError, screenName, inputString);
        this.activity = activity;
        this.nameUpdate = nameUpdate;
    }

    @Override
    public void failure(APIError error) {
        // set the updateButton to initial state if you get error from the server
        activity.updateButton.setText(R.string.update);
        activity.updateButton.setEnabled(true);
    }

    @Override
    public void success(UserData user) {
        // A null user, a user id of 0 or below, or an empty token all count as bad credentials.
        if (user == null || user.getUserId() <= 0 || TextUtils.isEmpty(user.getToken())) {
            /* If you get invalid credentials from the server,
             * then show invalid username and password
             * */
            AlertDialogHelper.with(activity)
                    .show(activity.getString(R.string.warning),
                            activity.getString(R.string.error_credentials),
                            activity.getString(com.payu.phonepe.R.string.ok),
                            false, new InvalidCredentialsCallback(this)
                    );
        } else {
            ObjectAnimator clothBreakAnimator = ObjectAnimator.ofObject(activity.updateButton, "textColor", new ArgbEvaluator(),
                    Color.WHITE, 0xFF021D3A).setDuration(200);
            ObjectAnimator clothBgAnimator = ObjectAnimator.ofObject(activity.updateButton, "backgroundColor", new ArgbEvaluator(), 0xFF021D3A, Color.WHITE).setDuration(200);
            AnimatorSet set = new AnimatorSet();
            set.playTogether(clothBreakAnimator, clothBgAnimator);

            activity.session.saveUser(user);
            Intent intent = new Intent("profile_updated");
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            // Name-only updates leave the button untouched, matching updateProfile, which did not
            // relabel it.
            if (!nameUpdate) {
                set.addListener(new AnimationEndListener(this));
                set.start();
            }
            // The 500 ms delay outlasts the 200 ms animation, so the success label shows before
            // the screen closes.
            new Handler()
                    .postDelayed(new DelayedFinishRunnable(this, user),
                            500);
        }
    }
}
