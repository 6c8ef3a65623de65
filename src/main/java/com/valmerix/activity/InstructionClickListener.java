package com.valmerix.activity;

import android.app.AlertDialog;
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
        String string = this.activity.getString(R.string.dynamic_test_details);
        String string2 = this.activity.getString(R.string.valmerix_dynamic_tests);
        DynamicDialogBinding inflateDynamicTestDemo = DynamicDialogBinding.inflateDynamicTestDemo(this.activity.getLayoutInflater());
        AlertDialog create = new AlertDialog.Builder(this.activity).setView((LinearLayout) inflateDynamicTestDemo.buttonPayNow).create();
        ((TextView) inflateDynamicTestDemo.vpa).setText(string2);
        ((TextView) inflateDynamicTestDemo.rootView).setText(string);
        ((TextView) inflateDynamicTestDemo.tvVpaLabel).setOnClickListener(new DismissOnClickListener2(create));

        try {
            if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
                create.show();
                if (create.getWindow() != null) {
                    create.getWindow().setBackgroundDrawable(new InsetDrawable(new ColorDrawable(0), 20));
                }
            }
        } catch (Exception unused) {
        }
    }
}
