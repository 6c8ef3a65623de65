package com.valmerix.activity;

import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;

/**
 * Saves the user id from the given profile, using the OTP login screen as context.
 */
public final class LoginOtpSignUpUiRunnable implements Runnable {
    public final OtpGoogleLoginObserver holder;
    public final UserProfile model;

    @Override
    public final void run() {
        CommonUtil.Companion.saveUserId(holder.activity, String.valueOf(model.getUserId()));
    }

    public LoginOtpSignUpUiRunnable(OtpGoogleLoginObserver holder, UserProfile model) {
        this.holder = holder;
        this.model = model;
    }
}
