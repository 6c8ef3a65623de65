/*
 * Dismisses the bottom sheet given at construction when run, so the close can be scheduled as a
 * Runnable instead of being done inline.
 */
package com.valmerix.activity;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class HomeActivity$DismissSheetRunnable implements Runnable {
    public final BottomSheetDialog dialog;

    @Override
    public final void run() {
        AppCompatDialog share_guide_dialog = this.dialog;
        // A null dialog turns run into a no-op instead of throwing.
        if (share_guide_dialog != null) {
            share_guide_dialog.dismiss();
        }
    }

    public HomeActivity$DismissSheetRunnable(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }
}
