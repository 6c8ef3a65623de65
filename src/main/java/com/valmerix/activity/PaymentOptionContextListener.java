/*
 * Runs when a context becomes available for the payment option activity and injects its
 * dependencies once. The activity's generated component is cast to PaymentOptionListener and given
 * the activity.
 */
package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PaymentOptionContextListener implements OnContextAvailableListener {
    public final Hilt_PaymentOptionActivity activity;
    public PaymentOptionContextListener(Hilt_PaymentOptionActivity activityRef) { this.activity = activityRef; }
    
    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeated context callback skips the injection.
        if (!activity.injected) {
            activity.injected = true;
            ((PaymentOptionListener) activity.generatedComponent()).onPaymentOption((PaymentOptionActivity) activity);
        }
    }
}
