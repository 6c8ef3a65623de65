/*
 * A dialog listener whose confirm does nothing, used for alerts that only need dismissing.
 */
package com.valmerix.adapter;

import com.valmerix.commondialog.CommonDialog;

public final class NoOpDialogCallback implements CommonDialog.CommonDialogListener {

    @Override
    public final void onConfirm() {
    }
}
