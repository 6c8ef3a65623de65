package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog2;

public final class RetryDialogListener3 implements CommonDialog2.ConfirmDialogListener {
    public final UpdatePhoneCallback callback;

    public RetryDialogListener3(UpdatePhoneCallback callback) {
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
