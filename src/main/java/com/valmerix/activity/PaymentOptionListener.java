/*
 * Single-method callback that receives the PaymentOptionActivity instance.
 */
package com.valmerix.activity;

public interface PaymentOptionListener {
    void onPaymentOption(PaymentOptionActivity paymentOptionActivity);
}
