/*
 * Attaches TextDialogClickListener to the positive button once the question dialog is shown,
 * passing along the activity and its text field.
 */
package com.valmerix.activity;

import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;

class TextDialogShowListener implements DialogInterface.OnShowListener
{
    final ContentPageActivity activity;
    final EditText text;

    TextDialogShowListener(ContentPageActivity activity, EditText text)
    {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onShow(DialogInterface dialog)
    {
        // Read from the activity's dialog field here, after show, because the button is not
        // available earlier.
        Button b = activity.dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        b.setOnClickListener(new TextDialogClickListener(this, dialog));
    }
}
