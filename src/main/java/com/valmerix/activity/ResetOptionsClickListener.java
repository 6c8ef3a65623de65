/*
 * Opens the activity's call/WhatsApp dialog when the WhatsApp button in the bank-details view is
 * tapped.
 */
package com.valmerix.activity;

import android.view.View;

class ResetOptionsClickListener implements View.OnClickListener {

    final ContactUsOptionClickListener this$1;

    ResetOptionsClickListener(ContactUsOptionClickListener contactUsOptionClickListener) {
        this.this$1 = contactUsOptionClickListener;
    }

    public void onClick(View view) {
        this.this$1.activity.showCallWhatsAppDialog();
    }
}
