// Stand-in for the PayU India SDK (in.payu:payu-sdk), which no registry here serves: only the members
// the app calls. Nothing reaches PayU: a few wallets are offered, and no payment is made.
package com.payu.india.Tasks;

import android.os.Handler;
import android.os.Looper;
import com.payu.india.Interfaces.PaymentRelatedDetailsListener;
import com.payu.india.Model.PaymentDetails;
import com.payu.india.Model.PayuConfig;
import com.payu.india.Model.PayuResponse;
import java.util.ArrayList;

/**
 * Asks PayU for the payment options; PayU cannot be reached, so the answer holds only a few wallets
 * (cash cards: PayU's bank code and name). A payment through any of them still ends as cancelled
 * (PaymentsActivity).
 */
public class GetPaymentRelatedDetailsTask {
    private final PaymentRelatedDetailsListener listener;

    public GetPaymentRelatedDetailsTask(PaymentRelatedDetailsListener listener) {
        this.listener = listener;
    }

    public void execute(PayuConfig... configs) {
        String[][] wallets = {{"AMZPAY", "Amazon Pay"}, {"MOBIKWIK", "Mobikwik wallet"}, {"JIOM", "Jio Money"}};
        ArrayList<PaymentDetails> cashCard = new ArrayList<>();
        for (String[] wallet : wallets) {
            PaymentDetails details = new PaymentDetails();
            details.setBankCode(wallet[0]);
            details.setBankName(wallet[1]);
            cashCard.add(details);
        }
        PayuResponse response = new PayuResponse();
        response.setCashCard(cashCard);
        new Handler(Looper.getMainLooper()).post(() -> listener.onPaymentRelatedDetailsResponse(response));
    }
}
