package com.valmerix.activity;

import com.valmerix.customViews.LoadingDialog;

/**
 * Runs a moment after "Wallets & More" is tapped on the payment screen: the loading dialog shown
 * for the tap closes once the second options page is up.
 */
public final class DelayedWalletsRunnable implements Runnable {
    @Override
    public final void run() {
        if (LoadingDialog.isShowing()) {
            LoadingDialog.dismiss();
        }
    }
}
