/*
 * A CommonDialog listener whose confirm does nothing, for dialogs that only inform.
 */
package com.valmerix.fragment;

import com.valmerix.commondialog.CommonDialog;

public final class NoOpDialogCallback implements CommonDialog.CommonDialogListener {
    public NoOpDialogCallback() {
    }


    @Override
    public final void onConfirm() {
    }
}
