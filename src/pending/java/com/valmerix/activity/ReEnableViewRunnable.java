package com.valmerix.activity;

import android.view.View;

/**
 * Makes a payment button usable again once the delay set by disableButtonClick has passed.
 */
public final class ReEnableViewRunnable implements Runnable {
    public final View view;

    public ReEnableViewRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setEnabled(true);
        view.setClickable(true);
    }
}
