/*
 * Confirm listener that does nothing; ReplyPostResolver uses it for its warning dialog.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

public final class ReplyDialogCallback implements CommonDialog.CommonDialogListener {
    @Override
    public final void onConfirm() {
    }
}
