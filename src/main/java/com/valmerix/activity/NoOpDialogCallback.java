package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

/**
 * Dialog dismiss callback that does nothing.
 */
public final class NoOpDialogCallback implements CommonDialog.CommonDialogListener {
    @Override
    public final void onConfirm() {
    }
}
