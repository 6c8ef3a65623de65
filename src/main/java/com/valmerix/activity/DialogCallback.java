package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

/**
 * OK button callback of the validation dialogs; the dialog only dismisses, so the user stays on
 * the form to correct the field.
 */
public final class DialogCallback implements CommonDialog.CommonDialogListener {
    public final int kind;

    public DialogCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onConfirm() {
    }
}
