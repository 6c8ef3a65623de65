package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog2;

/**
 * Confirm listener whose buttons both do nothing beyond closing.
 */
public final class ErrorDialogCallback implements CommonDialog2.ConfirmDialogListener {
    @Override
    public final void onConfirm() {
    }

    @Override
    public final void onCancel() {
    }
}
