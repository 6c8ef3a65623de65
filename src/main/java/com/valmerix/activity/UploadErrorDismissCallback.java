/*
 * A dialog listener with an empty confirm callback, used for the upload error dialog so that
 * confirming takes no further action.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

public final class UploadErrorDismissCallback implements CommonDialog.CommonDialogListener {
    @Override // com.valmerix.commondialog.CommonDialog.CommonDialogListener
    public final void onConfirm() {
    }

    public UploadErrorDismissCallback() {
    }
}
