/*
 * Holds the dialog it was built with and dismisses it on any click of the view it is attached to.
 */
package com.valmerix.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * "Got it" on the badge sheet closes the sheet.
 */
public final class GotItClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public GotItClickListener(BottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
