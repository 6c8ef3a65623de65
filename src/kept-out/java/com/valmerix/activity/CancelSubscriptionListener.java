/*
 * Cancel listener for a dialog on the subscription payment screen. When clickOnCancel is set, a
 * cancel is turned into a click on the payment Proceed button.
 */
package com.valmerix.activity;

import android.content.DialogInterface;

public final class CancelSubscriptionListener implements DialogInterface.OnCancelListener {
    public final SubscriptionPaymentActivity_Depricated activity;
    public final boolean clickOnCancel;
    public CancelSubscriptionListener(SubscriptionPaymentActivity_Depricated activity) {
        this.activity = activity;
        // The only constructor fixes this to false, so onCancel takes no action.
        this.clickOnCancel = false;
    }
    
    @Override
    public final void onCancel(DialogInterface dialog) {
        if (clickOnCancel) {
            activity.binding.includePayment.btnProceed.performClick();
        }
    }
}
