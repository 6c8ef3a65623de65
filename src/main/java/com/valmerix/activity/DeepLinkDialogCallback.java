/*
 * A dialog listener whose confirm does nothing, so pressing OK starts no further work.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

public final class DeepLinkDialogCallback implements CommonDialog.CommonDialogListener {
    @Override
    public final void onConfirm() {
    }
}
