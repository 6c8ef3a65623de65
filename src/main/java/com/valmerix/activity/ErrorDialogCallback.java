/*
 * A confirm/cancel listener in which both choices do nothing, so neither button starts further
 * work.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.ConfirmCancelDialog;

public final class ErrorDialogCallback implements ConfirmCancelDialog.ConfirmDialogListener {
    @Override
    public final void onConfirm() {
    }

    @Override
    public final void onCancel() {
    }
}
