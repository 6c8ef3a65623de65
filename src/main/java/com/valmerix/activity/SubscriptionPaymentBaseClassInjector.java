package com.valmerix.activity;

/** Members injection of SubscriptionPaymentBaseClass by its activity component. */
public interface SubscriptionPaymentBaseClassInjector {
    void injectSubscriptionPaymentBaseClass(SubscriptionPaymentBaseClass activity);
}
