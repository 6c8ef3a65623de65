/*
 * Submit handler for the raise-demand dialog on CourseActivity. It logs the submit event with the
 * shared bundle and requires a non-empty topic and a selected type. It then maps the type to 1, 2
 * or 3, logs a second event, and calls submitDemand with the trimmed topic before dismissing.
 */
package com.valmerix.activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.valmerix.R;
import com.valmerix.util.FormValidator;

class RaiseDemandClickListener implements View.OnClickListener
{
    final RaiseDemandShowListener outer;
    final DialogInterface dialog;

    RaiseDemandClickListener(RaiseDemandShowListener outer, DialogInterface dialog)
    {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        outer.activity.analytics.logEvent("Raise_Demand_Submit", outer.bundle);

        // Without a selection a toast appears, but validation still runs and the dialog stays
        // open.
        int checked = outer.group.getCheckedRadioButtonId();
        if(checked == -1)
            Toast.makeText(outer.activity, "Please select a type", Toast.LENGTH_SHORT).show();

        FormValidator validator = new FormValidator(outer.activity);
        if(validator.validateNotEmpty(outer.text,"Please enter a related topic"))
        {
            if(outer.group.getCheckedRadioButtonId() != -1)
            {
                // Document maps to 1, video to 2 and test to 3; an unmatched id sends 0.
                int type = 0;
                switch (outer.group.getCheckedRadioButtonId())
                {
                    case R.id.rbDocument:
                        type = 1;
                        break;

                    case R.id.rbVideo:
                        type = 2;
                        break;

                    case R.id.rbTest:
                        type = 3;
                        break;
                }
                outer.activity.analytics.logEvent("CourseScr_improve_raise_demand_click", null);
                outer.activity.submitDemand(outer.text.getText().toString().trim(), type);
                // Closed explicitly, since the custom listener is what keeps invalid input from
                // dismissing the dialog.
                dialog.dismiss();
            }
        }
    }
}
