/*
 * Dismisses the bottom sheet it was constructed with whenever the view it is attached to is
 * clicked, and it holds a direct reference to that one sheet.
 */
package com.valmerix.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class HomeActivity$DismissSheetClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public HomeActivity$DismissSheetClickListener(BottomSheetDialog bottomsheetdialog) {
        this.dialog = bottomsheetdialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
