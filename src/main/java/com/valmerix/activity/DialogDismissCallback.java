/*
 * A dialog listener whose confirm callback does nothing, for dialogs that need no follow-up
 * action.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

public final class DialogDismissCallback implements CommonDialog.CommonDialogListener {
    @Override // com.valmerix.commondialog.CommonDialog.CommonDialogListener
    public final void onConfirm() {
    }

    public DialogDismissCallback() {
    }
}
