/*
 * Positive-button handler for the topic request dialog on ContentPageActivity. It logs an
 * analytics event, checks that a related topic was entered and a radio type picked, maps the
 * choice to a numeric type, then passes the trimmed topic to submitDemand before dismissing.
 */
package com.valmerix.activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.valmerix.R;
import com.valmerix.util.FormValidator;

class RadioDialogClickListener implements View.OnClickListener
{
    final RadioDialogShowListener outer;
    final DialogInterface dialog;

    RadioDialogClickListener(RadioDialogShowListener outer, DialogInterface dialog)
    {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        outer.activity.analytics.logEvent("DocScr_need_something_submit", null);

        // A missing selection only shows a toast here; the topic is still validated below, and the
        // dialog stays open.
        int checked = outer.group.getCheckedRadioButtonId();
        if(checked == -1)
            Toast.makeText(outer.activity, "Please select a type", Toast.LENGTH_SHORT).show();

        FormValidator validator = new FormValidator(outer.activity);
        if(validator.validateNotEmpty(outer.text,"Please enter a related topic"))
        {
            if(outer.group.getCheckedRadioButtonId() != -1)
            {
                // Type codes are document 1, video 2 and test 3; any other checked id keeps 0.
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
                outer.activity.submitDemand(outer.text.getText().toString().trim(), type);
                // Dismissed by hand because this listener replaces the button's default click,
                // which would otherwise close the dialog even on invalid input.
                dialog.dismiss();
            }
        }
    }
}
