package com.valmerix.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Back-key handling for the practice sheet, which has a course list and a chapter list.
 */
public final class PracticeSheetKeyListener implements DialogInterface.OnKeyListener {
    public final BottomSheetDialog dialog;
    public final PracticeSheetOpener opener;

    public PracticeSheetKeyListener(PracticeSheetOpener opener, BottomSheetDialog dialog) {
        this.opener = opener;
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent event) {
        AttemptedTestFragment fragment = this.opener.fragment;
        // back from the chapter list returns to the course list; back on the course list closes the sheet
        if (i == 4 && event.getAction() == 1 && fragment.sheetCourseList.getVisibility() != View.VISIBLE) {
            fragment.sheetChapterList.setVisibility(View.GONE);
            fragment.sheetCourseList.setVisibility(View.VISIBLE);
            fragment.sheetTitle.setText("Practice & Revise");
            return true;
        }
        if (i == 4 && event.getAction() == 1 && fragment.sheetCourseList.getVisibility() == View.VISIBLE) {
            dialog.dismiss();
            return true;
        }
        return false;
    }
}
