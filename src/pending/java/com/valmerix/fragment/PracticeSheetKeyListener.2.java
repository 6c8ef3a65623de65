package com.valmerix.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Back-key handling for the practice sheet. Reacting only to ACTION_UP keeps one press from being
 * handled twice.
 */
public final class PracticeSheetKeyListener implements DialogInterface.OnKeyListener {
    public final PracticeSheetClickListener listener;
    public final BottomSheetDialog dialog;

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        PracticeSheetClickListener ctx = this.listener;

        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            // From the chapter list, back returns to the course list and restores the title. From
            // the course list, back closes the sheet.
            if (ctx.fragment.courseListView.getVisibility() != View.VISIBLE) {
                ctx.fragment.chapterListView.setVisibility(View.GONE);
                ctx.fragment.courseListView.setVisibility(View.VISIBLE);
                ctx.fragment.practiceTitleView.setText("Practice & Revise");
                return true;
            } else {
                this.dialog.dismiss();
                return true;
            }
        } else return false;
    }

    public PracticeSheetKeyListener(PracticeSheetClickListener listener, BottomSheetDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }
}
