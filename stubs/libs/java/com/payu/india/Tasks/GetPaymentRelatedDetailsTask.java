// Stand-in for the PayU India SDK (in.payu:payu-sdk), which no registry here serves: only the members
// the app calls. Nothing reaches PayU: no payment option is ever offered and no payment is made.
package com.payu.india.Tasks;

import android.os.Handler;
import android.os.Looper;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.payu.india.Model.PayuConfig;
import com.payu.india.Model.PayuResponse;

/** Asks PayU for the payment options; PayU cannot be reached, so the answer holds none. */
public class GetPaymentRelatedDetailsTask {
    private final PaymentRelatedDetailsListener listener;

    public GetPaymentRelatedDetailsTask(PaymentRelatedDetailsListener listener) {
        this.listener = listener;
    }

    public void execute(PayuConfig... configs) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onPaymentRelatedDetailsResponse(new PayuResponse()));
    }
}
