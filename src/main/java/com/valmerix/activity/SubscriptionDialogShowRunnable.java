/*
 * A Runnable that shows a dialog later, skipping it once its subscription screen is finishing or
 * destroyed, since showing a dialog on a dead window throws. Any exception is printed and
 * swallowed.
 */
package com.valmerix.activity;

import android.app.Dialog;

public final class SubscriptionDialogShowRunnable implements Runnable {
    public final SubscriptionPaymentBaseClass activity;
    public final Dialog dialog;
    public SubscriptionDialogShowRunnable(SubscriptionPaymentBaseClass activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public final void run() {
        try {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
