package com.valmerix.activity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Posted to close a bottom sheet later; a sheet already closed is left alone.
 */
public final class DismissListener implements Runnable {
    public final BottomSheetDialog dialog;

    public DismissListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
