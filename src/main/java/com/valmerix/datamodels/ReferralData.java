/*
 * Holds the outcome of applying a referral or gift code: a status int, a message, two applied
 * flags and an offer price from SubscriptionPaymentData. The flags default to false and status to
 * 0 when their keys are missing, so an empty reply reads as nothing applied.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model ReferralData (Gson: each key is the field name).
 */
public class ReferralData implements Serializable {

    /**
     * Null when the key is absent; callers check before reading its members.
     */
    private SubscriptionPaymentData.InfinityOfferPrice infinityOfferPrice;
    private String message;
    private boolean giftSubCodeApplied;
    private boolean codeApplied;
    private int status;

    public SubscriptionPaymentData.InfinityOfferPrice getInfinityOfferPrice() {
        return infinityOfferPrice;
    }

    public void setInfinityOfferPrice(SubscriptionPaymentData.InfinityOfferPrice infinityOfferPrice) {
        this.infinityOfferPrice = infinityOfferPrice;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isGiftSubCodeApplied() {
        return giftSubCodeApplied;
    }

    public void setGiftSubCodeApplied(boolean giftSubCodeApplied) {
        this.giftSubCodeApplied = giftSubCodeApplied;
    }

    public boolean isCodeApplied() {
        return codeApplied;
    }

    public void setCodeApplied(boolean codeApplied) {
        this.codeApplied = codeApplied;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
