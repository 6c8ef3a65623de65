package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model ConversionAmountResponse (Gson: each key is the field name).
 */
public class ConversionAmountResponse implements Serializable {

    private ArrayList<String> currencyList;
    private String actualAmount;
    private String showingAmount;
    private ConversionAmountResponse.CurrencyOption CurrencyOption;

    public ArrayList<String> getCurrencyList() {
        return currencyList;
    }

    public void setCurrencyList(ArrayList<String> currencyList) {
        this.currencyList = currencyList;
    }

    public String getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public String getShowingAmount() {
        return showingAmount;
    }

    public void setShowingAmount(String showingAmount) {
        this.showingAmount = showingAmount;
    }

    public ConversionAmountResponse.CurrencyOption getCurrencyOption() {
        return CurrencyOption;
    }

    public void setCurrencyOption(ConversionAmountResponse.CurrencyOption CurrencyOption) {
        this.CurrencyOption = CurrencyOption;
    }

    public static class CurrencyOption implements Serializable {

    }
}
