/*
 * Dialog confirm listener whose stored mode selects no action: both switch branches return, so
 * confirming does nothing for any mode.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

public final class EditProfileCallback implements CommonDialog.CommonDialogListener {
    public final int mode;

    public EditProfileCallback(int i) {
        this.mode = i;
    }

    @Override
    public final void onConfirm() {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }
}
