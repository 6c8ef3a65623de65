// Stand-in for the PayU India SDK (in.payu:payu-sdk), which no registry here serves: only the members
// the app calls. Nothing reaches PayU: no payment option is ever offered and no payment is made.
package com.payu.india.Model;

import java.util.ArrayList;

/** A response with no payment options: the lists are null, as PayU leaves those it did not send. */
public class PayuResponse {
    private ArrayList<PaymentDetails> cashCard;

    public ArrayList<PaymentDetails> getCashCard() {
        return cashCard;
    }

    public Boolean isCashCardAvailable() {
        return cashCard != null && !cashCard.isEmpty();
    }
}
