/*
 * Treats back in the practice sheet as two-level navigation. While the chapter list is up and the
 * course list is hidden, back restores the course list and its title. While the course list is
 * visible, back dismisses the sheet. Every other key, and the key-down half of a back press,
 * returns false, so the dialog's own handling still applies.
 */
package com.valmerix.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

public final class PracticeKeyListener implements DialogInterface.OnKeyListener {
    public final PracticeClickListener owner;
    public final com.google.android.material.bottomsheet.BottomSheetDialog sheet;

    public PracticeKeyListener(PracticeClickListener owner, com.google.android.material.bottomsheet.BottomSheetDialog sheet) {
        this.owner = owner;
        this.sheet = sheet;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Acting only on ACTION_UP makes each back press either switch lists or close the sheet
        // once.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP) && owner.owner.courseList.getVisibility() != View.VISIBLE) {
            owner.owner.chapterList.setVisibility(View.GONE);
            owner.owner.courseList.setVisibility(View.VISIBLE);
            owner.owner.practiceTitle.setText("Practice & Revise");
            return true;
        } else if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP) && owner.owner.courseList.getVisibility() == View.VISIBLE) {
            sheet.dismiss();
            return true;
        }
        return false;
    }
}
