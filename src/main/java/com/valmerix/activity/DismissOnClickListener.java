/*
 * A click listener that dismisses the bottom-sheet dialog it was built with, whichever view was
 * clicked.
 */
package com.valmerix.activity;

import android.view.View;

public final class DismissOnClickListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DismissOnClickListener(com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.dialog = dialog;
    }
}
