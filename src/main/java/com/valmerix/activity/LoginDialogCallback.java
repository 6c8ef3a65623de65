package com.valmerix.activity;

import androidx.core.content.ContextCompat;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;

/**
 * Closes the invalid-credentials dialog of the login screen and makes the login button usable
 * again.
 */
public final class LoginDialogCallback implements CommonDialog.CommonDialogListener {
    public final LoginActivity activity;

    public LoginDialogCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        activity.setLoginEnabled(true);
        activity.binding.btnLogin.setText(R.string.sign_in);
        activity.binding.btnLogin.setAlpha(1f);
        activity.binding.btnLogin.setTextColor(ContextCompat.getColor(activity, R.color.white_black));
    }
}
