/*
 * Holds the course screen, the analytics bundle and the dialog's input views, and attaches
 * RaiseDemandClickListener to the positive button when the dialog is shown.
 */
package com.valmerix.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

class RaiseDemandShowListener implements DialogInterface.OnShowListener
{
    final CourseActivity activity;
    final Bundle bundle;
    final EditText text;
    final RadioGroup group;

    RaiseDemandShowListener(CourseActivity activity, Bundle bundle, RadioGroup group, EditText text)
    {
        this.activity = activity;
        this.bundle = bundle;
        this.group = group;
        this.text = text;
    }

    @Override
    public void onShow(DialogInterface dialog)
    {
        // Takes the button from the shown dialog itself, which must be an android.app.AlertDialog
        // for this cast to work; the buttons exist only after show.
        Button b = ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
        b.setOnClickListener(new RaiseDemandClickListener(this, dialog));
    }
}
