/*
 * CommonDialog listener with an empty onConfirm, so confirming runs no code here.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

public final class FollowWarningDismissCallback implements CommonDialog.CommonDialogListener {
    @Override
    public final void onConfirm() {
    }
}
