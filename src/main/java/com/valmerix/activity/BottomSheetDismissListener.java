/*
 * Click handler that dismisses the bottom sheet directly, so unlike cancel() no cancel listener
 * runs.
 */
package com.valmerix.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetDismissListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public BottomSheetDismissListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
