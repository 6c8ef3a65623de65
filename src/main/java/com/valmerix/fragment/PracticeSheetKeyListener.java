package com.valmerix.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Back-key handling for the practice sheet, which has a course list and a chapter list. Reacting
 * only to ACTION_UP keeps one press from being handled twice.
 */
public final class PracticeSheetKeyListener implements DialogInterface.OnKeyListener {
    public final BottomSheetDialog dialog;
    public final PracticeSheetOpener opener;
    public final PracticeSheetClickListener listener;

    public PracticeSheetKeyListener(PracticeSheetOpener opener, BottomSheetDialog dialog) {
        this.opener = opener;
        this.dialog = dialog;
        this.listener = null;
    }

    public PracticeSheetKeyListener(PracticeSheetClickListener listener, BottomSheetDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
        this.opener = null;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (this.listener != null) {
            return onSheetKey(keyCode, event);
        }
        AttemptedTestFragment fragment = this.opener.fragment;
        // back from the chapter list returns to the course list; back on the course list closes the sheet
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && fragment.sheetCourseList.getVisibility() != View.VISIBLE) {
            fragment.sheetChapterList.setVisibility(View.GONE);
            fragment.sheetCourseList.setVisibility(View.VISIBLE);
            fragment.sheetTitle.setText("Practice & Revise");
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && fragment.sheetCourseList.getVisibility() == View.VISIBLE) {
            dialog.dismiss();
            return true;
        }
        return false;
    }

    /** The unattempted tests tab's practice sheet (opened by PracticeSheetClickListener). */
    private boolean onSheetKey(int keyCode, KeyEvent event) {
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
}
