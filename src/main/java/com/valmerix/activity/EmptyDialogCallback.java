package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

/**
 * Dialog listener whose confirm does nothing, so the dialog just closes.
 * Listener for dialogs whose button needs no action after the dialog closes.
 */
public final class EmptyDialogCallback implements CommonDialog.CommonDialogListener {
    @Override
    public void onConfirm() {
        // Empty dialog callback
    }
}
