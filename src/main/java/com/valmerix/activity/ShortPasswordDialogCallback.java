/*
 * A CommonDialog listener whose confirm callback does nothing at all.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

public final class ShortPasswordDialogCallback implements CommonDialog.CommonDialogListener {
    @Override
    public final void onConfirm() {
    }
}
