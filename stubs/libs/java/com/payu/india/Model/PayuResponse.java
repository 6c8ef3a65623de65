// Stand-in for the PayU India SDK (in.payu:payu-sdk), which no registry here serves: only the members
// the app calls. Nothing reaches PayU: no payment is made.
package com.payu.india.Model;

import java.util.ArrayList;

/** PayU's payment options: a list is null when PayU did not send it. */
public class PayuResponse {
    private ArrayList<PaymentDetails> cashCard;

    public ArrayList<PaymentDetails> getCashCard() {
        return cashCard;
    }

    public void setCashCard(ArrayList<PaymentDetails> cashCard) {
        this.cashCard = cashCard;
    }

    public Boolean isCashCardAvailable() {
        return cashCard != null && !cashCard.isEmpty();
    }
}
