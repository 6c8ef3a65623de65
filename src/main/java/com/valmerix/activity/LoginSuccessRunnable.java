package com.valmerix.activity;

import com.valmerix.datamodels.UserProfile;

/**
 * Runs on the UI thread after a password login succeeds: plays the success animation, which then
 * opens the join or home screen for the saved user.
 */
public final class LoginSuccessRunnable implements Runnable {
    public final LoginActivity activity;
    public final UserProfile user;

    public LoginSuccessRunnable(LoginActivity activity, UserProfile user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public final void run() {
        activity.user = user;
        activity.playSignInSuccess();
    }
}
