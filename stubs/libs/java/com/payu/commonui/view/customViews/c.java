// Stand-in for the cancel-transaction reason sheet of PayU's common UI module (in.payu commonui,
// which no registry here serves), under the name the app's merged click listener gives it: only the
// fields that listener reads. The PayU custom browser is not available here, so no such sheet is
// ever shown.
package com.payu.commonui.view.customViews;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class c {
    /** The sheet that holds the reasons. */
    public BottomSheetDialogFragment roundedCornerBottomSheet;
    /** Set when "other" is picked: the typed text is then the reason. */
    public boolean m;
    /** The chosen reason. */
    public String j;
    public EditText etCancellationDetails;
    /** Told the reason once it is submitted; null when nobody listens. */
    public ReasonListener k;
    public RadioGroup radioGroup;
    /** The same sheet under the name the skip action reads. */
    public BottomSheetDialogFragment f;
    /** The reasons' container under the name the skip action reads. */
    public ViewGroup g;

    /** Receiver of the chosen reason: a holds the custom browser fragment it reports to. */
    public static class ReasonListener {
        public Object a;
    }
}
