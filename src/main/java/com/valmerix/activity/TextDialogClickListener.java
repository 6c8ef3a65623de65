/*
 * Positive-button handler for the question dialog: it posts the trimmed text as a discussion and
 * dismisses only when the text passes a minimum-length check.
 */
package com.valmerix.activity;

import android.content.DialogInterface;
import android.view.View;

import com.valmerix.R;
import com.valmerix.util.FormValidator;

class TextDialogClickListener implements View.OnClickListener
{
    final TextDialogShowListener outer;
    final DialogInterface dialog;

    TextDialogClickListener(TextDialogShowListener outer, DialogInterface dialog)
    {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        FormValidator validator = new FormValidator(outer.activity);
        // The minimum length is 15; when the check fails, the validator receives the
        // error_question_length message and the dialog stays open for editing.
        if(validator.validateMinLength(outer.text,outer.activity.getString(R.string.error_question_length), 15))
        {
            outer.activity.postDiscussion(outer.text.getText().toString().trim());
            dialog.dismiss();
        }
    }
}
