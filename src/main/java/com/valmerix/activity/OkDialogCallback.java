/*
 * Confirm handler that does nothing. It is used for an OK-only dialog that needs a listener but no
 * follow-up action.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

public final class OkDialogCallback implements CommonDialog.CommonDialogListener {
    @Override
    public final void onConfirm() { }
}
