// Stand-in for PayU's Google Pay module (in.payu:payu-gpay), which no registry here serves: only the
// members the app calls. Google Pay is never available here, so the check always fails.
package com.payu.gpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.payu.gpay.callbacks.PayUGPayCallback;

public final class GPay {
    public static final int GPAY_NOT_AVAILABLE = 1001;
    private static GPay instance;

    private GPay() {
    }

    public static synchronized GPay getInstance() {
        if (instance == null) instance = new GPay();
        return instance;
    }

    public void checkForPaymentAvailability(Activity activity, PayUGPayCallback callback, String hash, String key,
                                            String userCredentials) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onPaymentInitialisationFailure(GPAY_NOT_AVAILABLE, "Google Pay is not available"));
    }
}
