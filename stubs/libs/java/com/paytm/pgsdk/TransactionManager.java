// Stand-in for the Paytm All-in-One SDK's TransactionManager (not served here): only the members the
// app calls. No payment is made: starting a transaction ends as cancelled by the user.
package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class TransactionManager {
    private final PaytmOrder order;
    private final PaytmPaymentTransactionCallback callback;
    private boolean appInvokeEnabled = true;

    public TransactionManager(PaytmOrder order, PaytmPaymentTransactionCallback callback) {
        this.order = order;
        this.callback = callback;
    }

    public void setAppInvokeEnabled(boolean enabled) {
        this.appInvokeEnabled = enabled;
    }

    public void startTransaction(Activity activity, int requestCode) {
        new Handler(Looper.getMainLooper()).post(callback::onBackPressedCancelTransaction);
    }
}
