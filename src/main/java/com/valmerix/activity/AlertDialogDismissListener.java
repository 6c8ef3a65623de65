/*
 * A click listener fixed to one dialog at construction: every click dismisses that dialog, and a
 * null dialog makes clicks do nothing.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.view.View;

/**
 * Closes the given dialog. A null dialog is ignored.
 */
public final class AlertDialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public AlertDialogDismissListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The dialog is read into a local once, so the null check and dismiss() use the same
        // reference.
        AlertDialog alertDialog = this.dialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }
}
