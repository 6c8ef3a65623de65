/*
 * Payment-method results from the payment SDK are ignored: both the error callback and the success
 * callback do nothing.
 */
package com.valmerix.activity;

import com.razorpay.PaymentMethodsCallback;

class HomeActivity$133 implements PaymentMethodsCallback {
    @Override
    public final void onError(String s) {
    }

    @Override
    public void onPaymentMethodsReceived(String paymentResult) {
    }
}
