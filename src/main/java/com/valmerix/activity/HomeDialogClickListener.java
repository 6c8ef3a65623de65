package com.valmerix.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Buttons of the seven-day challenge sheet: kind 0 is the cross, kind 1 sets the goal. Both close
 * the sheet; the chosen goal stays in activity.selectedGoalMinutes.
 */
public final class HomeDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeActivity activity;
    public final BottomSheetDialog dialog;

    public HomeDialogClickListener(int kind, HomeActivity activity, BottomSheetDialog dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
