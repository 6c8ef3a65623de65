/*
 * Attaches RadioDialogClickListener to the positive button once the dialog is shown, and holds the
 * activity, radio group and topic field that listener reads.
 */
package com.valmerix.activity;

import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

class RadioDialogShowListener implements DialogInterface.OnShowListener
{
    final ContentPageActivity activity;
    final RadioGroup group;
    final EditText text;

    RadioDialogShowListener(ContentPageActivity activity, RadioGroup group, EditText text)
    {
        this.activity = activity;
        this.group = group;
        this.text = text;
    }

    @Override
    public void onShow(DialogInterface dialog)
    {
        // The button is read from the activity's dialog field rather than the argument; getButton
        // is called here because the buttons exist only after show.
        Button b = activity.dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        b.setOnClickListener(new RadioDialogClickListener(this, dialog));
    }
}
