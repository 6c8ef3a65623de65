/*
 * Sends the trimmed text from the contact-us problem form through submitProblem with second
 * argument 2 and last argument false, picking 1 or 2 from isRenew as option 3 does. Blank or
 * whitespace-only input is not sent; a toast asks for an explanation instead.
 */
package com.valmerix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

class SubmitHelpMessageClickListener implements View.OnClickListener {

    final ContactUsOptionClickListener optionListener;

    SubmitHelpMessageClickListener(ContactUsOptionClickListener contactUsOptionClickListener) {
        this.optionListener = contactUsOptionClickListener;
    }

    public void onClick(View view) {
        if (!TextUtils.isEmpty(this.optionListener.problemInput.getText().toString().trim())) {
            SubscriptionPaymentActivity subscriptionPaymentActivity = this.optionListener.activity;
            ContactUsOptionClickListener contactUsOptionClickListener = this.optionListener;
            subscriptionPaymentActivity.submitProblem(!contactUsOptionClickListener.isRenew ? 2 : 1, 2, contactUsOptionClickListener.problemInput.getText().toString().trim(), false);
            return;
        }
        Toast.makeText(this.optionListener.activity, "Please explain your problem", Toast.LENGTH_LONG).show();
    }
}
