package com.valmerix.activity;

import android.view.View;

/**
 * Closes the given bottom sheet when clicked.
 */
public final class BottomSheetCloseListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public BottomSheetCloseListener(com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    /** The same, as the merged listeners build it (their kind 0 is this dismissal). */
    public BottomSheetCloseListener(com.google.android.material.bottomsheet.BottomSheetDialog dialog, int kind) {
        this(dialog);
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
