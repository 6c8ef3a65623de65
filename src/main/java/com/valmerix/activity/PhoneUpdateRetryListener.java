/*
 * Confirming the retry dialog posts a RetryRunnable, built around this listener, to the UI thread
 * of the callback's activity; cancelling does nothing.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.ConfirmCancelDialog;

public final class PhoneUpdateRetryListener implements ConfirmCancelDialog.ConfirmDialogListener {
    public final UpdatePhoneCallback callback;

    public PhoneUpdateRetryListener(UpdatePhoneCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
        this.callback.activity.runOnUiThread(new RetryRunnable(this));
    }
}
