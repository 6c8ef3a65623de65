/*
 * Dialog listener whose onConfirm does nothing, so confirming triggers no extra action.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

public final class DialogNoOpCallbackThree implements CommonDialog.CommonDialogListener {
    @Override
    public final void onConfirm() {
    }
}
