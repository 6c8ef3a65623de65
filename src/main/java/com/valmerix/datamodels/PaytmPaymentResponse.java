/*
 * Holds a server reply for starting a Paytm payment: order id, merchant id, amount and callback
 * URL, plus the nested token reply. The transaction token sits two levels down, at
 * PaytmResponse.body.txnToken. Either level can be null when the JSON lacks it, so both must be
 * checked before the token is read.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model PaytmPaymentResponse (Gson: each key is the field name).
 */
public class PaytmPaymentResponse implements Serializable {

    private String orderId;
    private String mid;
    /**
     * Gson maps a field from the key with the same name, so this capitalised field reads the key
     * PaytmResponse spelled exactly; renaming the field changes the key it expects.
     */
    public PaytmTokenResponse PaytmResponse;
    private String amount;
    private String callbackUrl;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public PaytmTokenResponse getPaytmResponse() {
        return PaytmResponse;
    }

    public void setPaytmResponse(PaytmTokenResponse PaytmResponse) {
        this.PaytmResponse = PaytmResponse;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    /** Paytm's initiate-transaction answer, as the server passes it on: body.txnToken. */
    public static class PaytmTokenResponse implements Serializable {
        /**
         * Null when the nested reply has no body key, so check it before calling getTxnToken.
         */
        public Body body;

        public static class Body implements Serializable {
            public String txnToken;

            public String getTxnToken() {
                return txnToken;
            }
        }
    }
}
