/*
 * Carries a currency symbol, a currency, a conversion amount and a converter value, all as text
 * from JSON.
 */
package com.valmerix.datamodels;

import java.io.Serializable;

/**
 * JSON model EmoneyInfo (Gson: each key is the field name).
 */
public class EmoneyInfo implements Serializable {

    private String currencySymbol;
    /**
     * Stored as a string and never parsed here, so numeric use needs a conversion that can fail on
     * null or non-numeric text; the JSON key is the all-lowercase name conversionamount.
     */
    private String conversionamount;
    private String currency;
    private String currencyConverter;

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getConversionamount() {
        return conversionamount;
    }

    public void setConversionamount(String conversionamount) {
        this.conversionamount = conversionamount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrencyConverter() {
        return currencyConverter;
    }

    public void setCurrencyConverter(String currencyConverter) {
        this.currencyConverter = currencyConverter;
    }
}
