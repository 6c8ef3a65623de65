package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

/**
 * OK on a message dialog of the ask screen: the dialog only closes.
 */
public final class OkDialogCallback implements CommonDialog.CommonDialogListener {
    @Override
    public void onConfirm() {
    }
}
