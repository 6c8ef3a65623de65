/*
 * Supplies a CommonDialog listener whose confirm action does nothing, for dialogs where confirming
 * needs no further step.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

public final class EmptyCommonDialogListener implements CommonDialog.CommonDialogListener {
    @Override
    public final void onConfirm() {
    }
}
