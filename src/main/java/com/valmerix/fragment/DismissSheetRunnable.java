/*
 * Dismisses the given bottom sheet when run, but only while the fragment's activity is attached
 * and is neither finishing nor destroyed; as a Runnable it can be posted to run later.
 */
package com.valmerix.fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissSheetRunnable implements Runnable {
    public final QuizScoreFragment fragment;
    public final BottomSheetDialog bottomSheet;

    public DismissSheetRunnable(QuizScoreFragment fragment, BottomSheetDialog bottomSheet) {
        this.fragment = fragment;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void run() {
        // only dismiss while the host activity is still alive
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing() && !fragment.getActivity().isDestroyed()) {
            // A null sheet is skipped.
            if (bottomSheet != null) {
                bottomSheet.dismiss();
            }
        }
    }
}
