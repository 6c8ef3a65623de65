package com.valmerix.activity;

import android.content.DialogInterface;

/**
 * Dialog button handler that triggers the outer activity's pay button as if the user tapped it.
 */
public final class PaymentDialogClickListener implements DialogInterface.OnClickListener {
    public final SubscriptionPaymentActivity_Depricated.SubscriptionDialogListener parent;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SubscriptionPaymentActivity_Depricated activity = this.parent.outer;
        activity.binding.payButton.performClick();
    }

    public PaymentDialogClickListener(SubscriptionPaymentActivity_Depricated.SubscriptionDialogListener parent) {
        this.parent = parent;
    }
}
