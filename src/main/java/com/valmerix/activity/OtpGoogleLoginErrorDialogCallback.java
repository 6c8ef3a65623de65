/*
 * Confirm listener for the Google login error dialog, and confirming takes no further action.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

public final class OtpGoogleLoginErrorDialogCallback implements CommonDialog.CommonDialogListener {
    @Override
    public final void onConfirm() {
        // no-op
    }
}
