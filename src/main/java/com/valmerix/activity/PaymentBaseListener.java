/*
 * Callback interface with one method that receives the PaymentBaseActivity when it reports
 * readiness.
 */
package com.valmerix.activity;

public interface PaymentBaseListener {
    void onPaymentBaseReady(PaymentBaseActivity paymentBaseActivity);
}
