/*
 * Dismisses the given bottom sheet when run, but only if it is still showing, so a delayed run
 * does nothing once the sheet has closed.
 */
package com.valmerix.activity;

public final class DismissRunnable implements Runnable {
    public final com.google.android.material.bottomsheet.BottomSheetDialog sheet;

    public DismissRunnable(com.google.android.material.bottomsheet.BottomSheetDialog sheet) {
        this.sheet = sheet;
    }

    @Override
    public void run() {
        if (sheet.isShowing()) {
            sheet.dismiss();
        }
    }
}
