/*
 * Retries the phone update: it takes the activity, phone and dial code from the listener's
 * callback and calls updatePhone with them again.
 */
package com.valmerix.activity;

public final class RetryRunnable implements Runnable {
    public final PhoneUpdateRetryListener dialogListener;
    public RetryRunnable(PhoneUpdateRetryListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public final void run() {
        PhoneVerifyActivity activity = this.dialogListener.callback.activity;
        String phone = this.dialogListener.callback.phone;
        String countryCode = this.dialogListener.callback.countryCode;
        activity.updatePhone(phone, countryCode);
    }
}
