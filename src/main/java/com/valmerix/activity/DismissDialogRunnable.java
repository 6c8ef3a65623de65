/*
 * Runnable that dismisses a dialog only when its activity is neither finishing nor destroyed and
 * the dialog is non-null and still showing.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.app.Dialog;

public final class DismissDialogRunnable implements Runnable {
    public final SubscriptionPaymentBaseClass activity;
    public final Dialog dialog;

    @Override
    public final void run() {
        Dialog dialog;
        Activity subscriptionPaymentBaseClass = activity;
        // Each check short-circuits, so a null or already closed dialog is left alone, and the
        // dialog is never touched once its activity is finishing or destroyed.
        if (!subscriptionPaymentBaseClass.isFinishing() && !subscriptionPaymentBaseClass.isDestroyed() && (dialog = this.dialog) != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public DismissDialogRunnable(SubscriptionPaymentBaseClass subscriptionPaymentBaseClass, Dialog dialog) {
        this.activity = subscriptionPaymentBaseClass;
        this.dialog = dialog;
    }
}
