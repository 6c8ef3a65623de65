package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

/**
 * Dialog dismiss callback that does nothing.
 * Dialog listener with no action; the button only closes the dialog.
 */
public final class NoOpDialogCallback implements CommonDialog.CommonDialogListener {
    @Override
    public final void onConfirm() {
    }
}
