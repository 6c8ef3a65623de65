/*
 * Holds one gift's recipient name, email and phone together with its code and redeem link, as five
 * strings that Gson fills from keys of the same names and leaves null when absent.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model GiftDetails (Gson: each key is the field name).
 */
public class GiftDetails implements Serializable {

    private String giftName;
    private String giftEmail;
    private String giftPhone;
    /**
     * Kept as a string, so leading zeros or letters in a code survive exactly as sent.
     */
    private String giftCode;
    private String redeemLink;

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftEmail() {
        return giftEmail;
    }

    public void setGiftEmail(String giftEmail) {
        this.giftEmail = giftEmail;
    }

    public String getGiftPhone() {
        return giftPhone;
    }

    public void setGiftPhone(String giftPhone) {
        this.giftPhone = giftPhone;
    }

    public String getGiftCode() {
        return giftCode;
    }

    public void setGiftCode(String giftCode) {
        this.giftCode = giftCode;
    }

    public String getRedeemLink() {
        return redeemLink;
    }

    public void setRedeemLink(String redeemLink) {
        this.redeemLink = redeemLink;
    }
}
