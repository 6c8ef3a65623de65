/*
 * CommonDialog listener whose confirm callback does nothing, for dialogs that need no action on
 * confirm.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

public final class BlankDialogListener implements CommonDialog.CommonDialogListener {
    public BlankDialogListener() { }
    @Override
    public final void onConfirm() { }
}
