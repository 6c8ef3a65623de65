/*
 * Click handler in the schedule-callback bottom sheet. It opens the phone dialer with the support
 * number filled in, finishes the activity, and then dismisses the sheet.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CallDialClickListener implements View.OnClickListener {
    public final ScheduleCallBackActivity activity;
    public final BottomSheetDialog dialog;
    public CallDialClickListener(ScheduleCallBackActivity act, BottomSheetDialog dlg) {
        this.activity = act; this.dialog = dlg;
    }
    @Override
    public final void onClick(View v) {
        ScheduleCallBackActivity act = this.activity;
        try {
            Intent intent = new Intent("android.intent.action.DIAL", Uri.fromParts("tel", "+91 5550100100", null));
            act.startActivity(intent);
            act.finish();
        } catch (Exception e) { }
        dialog.dismiss();
    }
}
