package com.valmerix.Course;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * The continue button of a screen's closing dialog (kind 2: the gift confirmation of the
 * unattempted tests screen): the dialog closes and so does the screen.
 */
public final class DialogContinueListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;
    public final Dialog dialog;

    public DialogContinueListener(int kind, Activity activity, Dialog dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
