package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

/**
 * Button callback for the empty confirmation dialog on the set-password screen; it does nothing.
 */
public final class EmptyConfirmPasswordDialogListener implements CommonDialog.CommonDialogListener {
    @Override
    public final void onConfirm() {
    }
}
