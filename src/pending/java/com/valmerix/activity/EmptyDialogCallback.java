package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

/**
 * Dialog listener whose confirm does nothing, so the dialog just closes.
 */
public final class EmptyDialogCallback implements CommonDialog.CommonDialogListener {
    @Override
    public void onConfirm() {

    }
}
