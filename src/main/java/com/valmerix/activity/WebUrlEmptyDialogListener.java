/*
 * A confirm handler that does nothing, for dialogs that need no follow-up action.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

public final class WebUrlEmptyDialogListener implements CommonDialog.CommonDialogListener {
    @Override
    public final void onConfirm() {
    }
}
