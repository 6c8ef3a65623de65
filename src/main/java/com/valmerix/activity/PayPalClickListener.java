/*
 * Starts a PayPal payment when its button is clicked, after disabling the clicked view, refreshing
 * the cached user and recording "PayPal" as the chosen label.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.constant.AppConstants;
import com.valmerix.util.CommonUtil;

public final class PayPalClickListener implements View.OnClickListener {
    public final PaymentOptionActivity activity;

    public PayPalClickListener(PaymentOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.disableButtonClick(view);
        activity.currentUserCache = activity.userCacheManager.getUserCache();
        activity.firebaseAnalytics.logEvent("Sub_intrnl_pay_paypal_click", null);
        activity.selectedPaymentLabel = "PayPal";
        // Without PayPal support, the click falls back to Razorpay with the PayPal method
        // constant, but only if canProceedToPayment allows it; otherwise nothing further happens.
        if (activity.isPaypalSupported) {
            PaymentOptionActivity.startPayPalPayment(activity);
        } else if (CommonUtil.Companion.canProceedToPayment(activity.sharedPreferences, activity.userCacheManager, activity)) {
            PaymentOptionActivity.startRazorPayPayment(activity, AppConstants.PAYPAL_PAYMENT_METHOD);
        }
    }
}
