/*
 * Carries one coupon as parsed from JSON: its code and id, a discount held both as a double amount
 * and an int discount, a percentage flag, a currency symbol and a description. Every field has a
 * plain getter and setter with no checks, so unset strings stay null and numbers stay zero.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model CouponItem (Gson: each key is the field name).
 */
public class CouponItem implements Serializable {

    private String code;
    private double amount;
    /**
     * Nothing in this class ties this flag to amount or discount, so any reading of them together
     * happens outside it.
     */
    private boolean percentage;
    private int discount;
    private String currencySymbol;
    private String description;
    private String id;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public boolean isPercentage() {
        return percentage;
    }

    public void setPercentage(boolean percentage) {
        this.percentage = percentage;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
