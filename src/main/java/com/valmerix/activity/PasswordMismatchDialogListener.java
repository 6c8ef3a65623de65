package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

/**
 * Button callback for the password-mismatch dialog on the set-password screen; it does nothing.
 */
public final class PasswordMismatchDialogListener implements CommonDialog.CommonDialogListener {
    @Override
    public final void onConfirm() {
    }
}
