/*
 * Base for the subscription screen that injects its dependencies once through the generated
 * component.
 */
package com.valmerix.activity;

public abstract class InjectableSubscriptionActivity extends SubscriptionPaymentBaseClass {
    public boolean injected = false;

    public InjectableSubscriptionActivity() {
        addOnContextAvailableListener(new InjectableSubscriptionContextListener(this));
    }

    @Override
    public final void inject() {
        // The injected flag makes repeat calls no-ops. Because this is cast, only a
        // SubscriptionInfinityScreen subclass can inject without a ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((SubscriptionInfinityScreenInjector) generatedComponent()).injectSubscriptionInfinityScreen((SubscriptionInfinityScreen) this);
        }
    }
}
