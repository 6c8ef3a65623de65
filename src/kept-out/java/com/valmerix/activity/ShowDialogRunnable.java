/*
 * When run, shows the dialog only if SubscriptionPaymentActivity_Depricated is neither finishing
 * nor destroyed, since a dialog cannot be shown on a window that is going away.
 */
package com.valmerix.activity;

import android.app.Dialog;

public final class ShowDialogRunnable implements Runnable {
    public final SubscriptionPaymentActivity_Depricated activity;
    public final Dialog dialog;

    public ShowDialogRunnable(SubscriptionPaymentActivity_Depricated subscriptionPaymentActivity, Dialog dialog) {
        this.activity = subscriptionPaymentActivity;
        this.dialog = dialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any exception from the checks or from show() is caught and printed, so it never reaches
        // the thread that runs this task.
        try {
            if (this.activity.isFinishing()) {
                return;
            }
            if (this.activity.isDestroyed()) {
                return;
            }
            this.dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
