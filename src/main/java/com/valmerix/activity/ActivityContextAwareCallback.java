/*
 * Runs field injection for the payment base activity once its context becomes available.
 */
package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextAwareCallback implements OnContextAvailableListener {
    public final Hilt_PaymentBaseActivity activity;

    public ActivityContextAwareCallback(Hilt_PaymentBaseActivity hilt_PaymentBaseActivity) {
        this.activity = hilt_PaymentBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_PaymentBaseActivity hilt_PaymentBaseActivity = this.activity;
        // The injected flag makes the injection run at most once, even if the listener fires
        // again. The activity must be a PaymentBaseActivity and its component a
        // PaymentBaseActivityInjector, or the casts fail.
        if (!hilt_PaymentBaseActivity.injected) {
            hilt_PaymentBaseActivity.injected = true;
            ((PaymentBaseActivityInjector) hilt_PaymentBaseActivity.generatedComponent()).injectPaymentBaseActivity((PaymentBaseActivity) hilt_PaymentBaseActivity);
        }
    }
}
