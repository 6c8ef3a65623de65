/*
 * Logs the instruction button click and shows the dynamic test instructions in an AlertDialog
 * built from DynamicDialogBinding.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.databinding.DynamicDialogBinding;

public final class InstructionClickListener implements View.OnClickListener {
    public final DynamicPopularTestActivity activity;

    public InstructionClickListener(DynamicPopularTestActivity dynamicPopularTestActivity) {
        this.activity = dynamicPopularTestActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.analytics.logEvent("DynamicTest_instruction_btn_click", null);
        String details = this.activity.getString(R.string.dynamic_test_details);
        String title = this.activity.getString(R.string.valmerix_dynamic_tests);
        DynamicDialogBinding dialogBinding = DynamicDialogBinding.inflateDynamicTestDemo(this.activity.getLayoutInflater());
        // The binding's buttonPayNow view serves as the dialog's root layout; vpa receives the
        // title, rootView receives the details text, and tapping tvVpaLabel closes the dialog.
        AlertDialog dialog = new AlertDialog.Builder(this.activity).setView((LinearLayout) dialogBinding.buttonPayNow).create();
        ((TextView) dialogBinding.vpa).setText(title);
        ((TextView) dialogBinding.rootView).setText(details);
        ((TextView) dialogBinding.tvVpaLabel).setOnClickListener(new AlertDialogDismissListener(dialog));

        try {
            // The dialog is shown only while the activity is neither finishing nor destroyed. Any
            // exception thrown while showing it is swallowed, so the tap then shows nothing.
            if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
                dialog.show();
                if (dialog.getWindow() != null) {
                    // The window is fetched after show(), and its background becomes transparent
                    // with a 20-pixel inset on every side, leaving a margin around the content.
                    dialog.getWindow().setBackgroundDrawable(new InsetDrawable(new ColorDrawable(Color.TRANSPARENT), 20));
                }
            }
        } catch (Exception unused) {
        }
    }
}
