/*
 * Runnable that hides the captured view with GONE, so it also stops taking layout space.
 */
package com.valmerix.activity;

import android.view.View;

public final class HideViewRunnable implements Runnable {
    public final View view;

    public HideViewRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setVisibility(View.GONE);
    }
}
