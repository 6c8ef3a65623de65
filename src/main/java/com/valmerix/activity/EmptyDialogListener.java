/*
 * No-op CommonDialog listener. onConfirm has an empty body, so confirming runs no extra code.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

public final class EmptyDialogListener implements CommonDialog.CommonDialogListener {
    public EmptyDialogListener() { }
    @Override
    public final void onConfirm() { }
}
