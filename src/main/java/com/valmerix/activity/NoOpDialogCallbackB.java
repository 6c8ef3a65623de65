/*
 * CommonDialog listener whose onConfirm is empty, so confirming triggers nothing here.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

public final class NoOpDialogCallbackB implements CommonDialog.CommonDialogListener {
    @Override
    public final void onConfirm() {
    }
}
