package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

/**
 * Button callback for the too-short new-password dialog on the set-password screen; it does nothing.
 */
public final class ShortPasswordDialogListener implements CommonDialog.CommonDialogListener {
    @Override
    public final void onConfirm() {
    }
}
