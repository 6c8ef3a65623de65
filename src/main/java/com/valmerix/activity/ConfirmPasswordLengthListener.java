package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

/**
 * Button callback for the too-short confirmation dialog on the change-password screen; it does nothing.
 */
public final class ConfirmPasswordLengthListener implements CommonDialog.CommonDialogListener {
    @Override
    public final void onConfirm() {
    }
}
