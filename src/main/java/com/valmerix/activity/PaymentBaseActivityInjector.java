package com.valmerix.activity;

/** Members injection of PaymentBaseActivity by its activity component. */
public interface PaymentBaseActivityInjector {
    void injectPaymentBaseActivity(PaymentBaseActivity activity);
}
