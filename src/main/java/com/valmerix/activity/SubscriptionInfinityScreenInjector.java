package com.valmerix.activity;

/** Members injection of SubscriptionInfinityScreen by its activity component. */
public interface SubscriptionInfinityScreenInjector {
    void injectSubscriptionInfinityScreen(SubscriptionInfinityScreen activity);
}
