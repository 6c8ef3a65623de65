/*
 * Runs on the UI thread for UiUpdateRunnable: it formats the activity's formatInput with the
 * activity's formatter, then calls updateUi with the parent's flag.
 */
package com.valmerix.activity;

public final class InnerUiRunnable implements Runnable {

    public final UiUpdateRunnable parent;

    public InnerUiRunnable(UiUpdateRunnable parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        SubscriptionPaymentBaseClass activity = this.parent.activity;
        activity.formatter.format(activity.formatInput);
        this.parent.activity.updateUi(this.parent.flag);
    }
}
