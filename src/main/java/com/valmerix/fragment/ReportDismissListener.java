/*
 * Cancel handler for the report bottom sheet: dismisses the sheet it was given without sending
 * anything.
 */
package com.valmerix.fragment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ReportDismissListener implements View.OnClickListener
{
    public final BottomSheetDialog dialog;

    public ReportDismissListener(final BottomSheetDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
