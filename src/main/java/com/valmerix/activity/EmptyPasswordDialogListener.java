package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

/**
 * Button callback for the empty new-password dialog on the set-password screen; it does nothing.
 */
public final class EmptyPasswordDialogListener implements CommonDialog.CommonDialogListener {
    @Override
    public final void onConfirm() {
    }
}
