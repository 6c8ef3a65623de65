/*
 * Once the feedback dialog is shown, puts SendFeedbackClickListener on its positive button; a
 * listener set directly on the button decides itself when the dialog closes, so failed validation
 * leaves it open.
 */
package com.valmerix.activity;

import android.content.DialogInterface;
import android.widget.EditText;

class FeedbackDialogShowListener implements DialogInterface.OnShowListener {

    final SubscriptionPaymentActivity activity;

    final EditText reasonInput;

    final int reasonIndex;

    FeedbackDialogShowListener(SubscriptionPaymentActivity subscriptionPaymentActivity, EditText reasonInput, int reasonIndex) {
        this.activity = subscriptionPaymentActivity;
        this.reasonInput = reasonInput;
        this.reasonIndex = reasonIndex;
    }

    public void onShow(DialogInterface dialogInterface) {
        this.activity.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new SendFeedbackClickListener(this, dialogInterface));
    }
}
