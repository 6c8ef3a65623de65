/*
 * Holds a coupon that Gson parses from JSON whose keys match the field names. discountPercent and
 * description have getters only, so only Gson fills them, and otherwise they stay 0 and null.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model Coupon (Gson: each key is the field name).
 */
public class Coupon implements Serializable {

    private String couponCode;

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }


    private int discountPercent;
    private String description;

    public int getDiscountPercent() {
        return discountPercent;
    }

    public String getDescription() {
        return description;
    }
}
