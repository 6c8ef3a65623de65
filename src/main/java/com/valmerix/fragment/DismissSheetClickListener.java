package com.valmerix.fragment;

import com.valmerix.datamodels.Test;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * "View result" in the attempted tests tab's options sheet: the sheet closes and the result opens,
 * as in the unattempted tests screen.
 */
public final class DismissSheetClickListener extends TestDetailsClickListener {
    public DismissSheetClickListener(AttemptedTestFragment fragment, BottomSheetDialog sheet, Test test) {
        super(fragment, sheet, test);
    }
}
