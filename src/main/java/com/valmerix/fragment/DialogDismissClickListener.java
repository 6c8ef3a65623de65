/*
 * Click listener that dismisses the dialog it was built with. ClassCreateResolver uses it for the
 * OK button of its error dialog.
 */
package com.valmerix.fragment;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public DialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
