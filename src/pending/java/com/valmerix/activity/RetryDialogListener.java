package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog2;

public final class RetryDialogListener implements CommonDialog2.ConfirmDialogListener {
    public final UpdatePhoneCallback callback;

    public RetryDialogListener(UpdatePhoneCallback callback) {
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
