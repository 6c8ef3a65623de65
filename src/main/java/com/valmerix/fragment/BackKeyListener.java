/*
 * Handles the back key in two places, and the constructor chooses which: inside the practice
 * bottom sheet opened by PracticeButtonListener, and on the unattempted tests tab. In the sheet,
 * the first back release returns from the chapter list to the course list and the next one closes
 * the sheet. Each instance fills only the fields of its own role and leaves the others null, so
 * each onKey variant must be registered only on an instance built by the matching constructor.
 */
package com.valmerix.fragment;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements DialogInterface.OnKeyListener, View.OnKeyListener {

    public final PracticeButtonListener outer;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Each press acts once, on release.
        if (keyCode == KeyEvent.KEYCODE_BACK && (event.getAction() == KeyEvent.ACTION_UP) && this.outer.fragment.practiceCourseList.getVisibility() != View.VISIBLE) {
            this.outer.fragment.chapterList.setVisibility(View.GONE);
            this.outer.fragment.practiceCourseList.setVisibility(View.VISIBLE);
            this.outer.fragment.practiceTitle.setText("Practice & Revise");
            return true;

        } else if (keyCode == KeyEvent.KEYCODE_BACK && (event.getAction() == KeyEvent.ACTION_UP) && this.outer.fragment.practiceCourseList.getVisibility() == View.VISIBLE) {
            this.dialog.dismiss();
            return true;
        } else {
            // Other keys, and the press-down half of back, are left for normal handling.
            return false;
        }
    }

    public BackKeyListener(PracticeButtonListener outer, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
        this.screen = null;
    }

    /** Back on the unattempted tests tab's view: from the attempted tests it returns to the unattempted ones. */
    public BackKeyListener(UnAttemptedTestFragment screen) {
        this.outer = null;
        this.dialog = null;
        this.screen = screen;
    }

    public final UnAttemptedTestFragment screen;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && screen.binding.attemptedLayout.getVisibility() == View.VISIBLE) {
            screen.binding.unattemptedTab.performClick();
            return true;
        }
        return false;
    }
}
