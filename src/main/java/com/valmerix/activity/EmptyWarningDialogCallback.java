/*
 * A dialog listener that does nothing when the dialog is confirmed.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

public final class EmptyWarningDialogCallback implements CommonDialog.CommonDialogListener {
    @Override
    public void onConfirm(){}
}
