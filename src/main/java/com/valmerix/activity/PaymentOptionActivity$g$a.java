/*
 * Runnable that dismisses the shared LoadingDialog, but only when it is currently showing.
 */
package com.valmerix.activity;

import com.valmerix.customViews.LoadingDialog;

public final class PaymentOptionActivity$g$a implements Runnable {
    @Override
    public final void run() {
        if (LoadingDialog.isShowing()) {
            LoadingDialog.dismiss();
        }
    }
}
