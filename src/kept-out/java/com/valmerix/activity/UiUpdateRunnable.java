/*
 * Holds an activity and a flag. When run is called, it posts an InnerUiRunnable through
 * runOnUiThread, so the formatting and the updateUi call happen on the UI thread whichever thread
 * calls run.
 */
package com.valmerix.activity;

public final class UiUpdateRunnable implements Runnable {
    public final SubscriptionPaymentBaseClass activity;
    public final boolean flag;

    public UiUpdateRunnable(SubscriptionPaymentBaseClass subscriptionPaymentBaseClass, boolean flag) {
        this.activity = subscriptionPaymentBaseClass;
        this.flag = flag;
    }

    @Override
    public final void run() {
        SubscriptionPaymentBaseClass subscriptionPaymentBaseClass = this.activity;
        subscriptionPaymentBaseClass.runOnUiThread(new InnerUiRunnable(this));
    }
}
