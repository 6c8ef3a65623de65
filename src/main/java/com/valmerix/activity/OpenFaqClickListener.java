/*
 * Starts FAQActivity from HomeActivity and then dismisses the bottom sheet that held the button,
 * so the sheet is gone when the user returns.
 */
package com.valmerix.activity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.content.Intent;
import android.view.View;

public final class OpenFaqClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final BottomSheetDialog dialog;

    public OpenFaqClickListener(HomeActivity activity, BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, FAQActivity.class));
        dialog.dismiss();
    }
}
