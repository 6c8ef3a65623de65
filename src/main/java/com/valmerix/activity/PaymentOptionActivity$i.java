/*
 * Runnable that restores the held view's clickable and enabled state when it runs.
 */
package com.valmerix.activity;

import android.view.View;

public final class PaymentOptionActivity$i implements Runnable {
    public final View view;

    @Override
    public final void run() {
        View view = this.view;
        view.setClickable(true);
        view.setEnabled(true);
    }

    public PaymentOptionActivity$i(View view) {
        this.view = view;
    }
}
