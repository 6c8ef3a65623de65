package com.valmerix.datamodels;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * JSON model ConversionAmountResponse (Gson: each key is the field name).
 */
public class ConversionAmountResponse implements Serializable {

    private ArrayList<ConversionAmountResponse.CurrencyOption> currencyList;
    private String actualAmount;
    private String showingAmount;
    private String additionalDiscount;

    public ArrayList<ConversionAmountResponse.CurrencyOption> getCurrencyList() {
        return currencyList;
    }

    public void setCurrencyList(ArrayList<ConversionAmountResponse.CurrencyOption> currencyList) {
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

    public String getAdditionalDiscount() {
        return additionalDiscount;
    }

    public void setAdditionalDiscount(String additionalDiscount) {
        this.additionalDiscount = additionalDiscount;
    }

    /** A currency the user may pay in, with the amount in it. */
    public static class CurrencyOption implements Serializable {
        private String symbol;
        private String currencyType;
        private String currencyCode;
        private String currencyName;
        private String amount;
        private boolean selected;

        private boolean cardInternationalEnabled;
        private boolean failedPayPal;

        /** The currency's code (e.g. "INR"), as the plans sheet names it. */
        public String getCurrencybigN() {
            return currencyCode;
        }

        public String getCurrencySymbol() {
            return symbol;
        }

        /** Whether international cards can pay in this currency. */
        public boolean getCardInternationalEnabled() {
            return cardInternationalEnabled;
        }

        /** Whether PayPal failed for this currency before. */
        public boolean getFailedPayPal() {
            return failedPayPal;
        }

        public String getSymbol() {
            return symbol;
        }

        public String getCurrencyType() {
            return currencyType;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public String getCurrencyName() {
            return currencyName;
        }

        public String getAmount() {
            return amount;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        // Which gateways take payments in this currency (the payment screen's currency pick).
        private boolean razorPaySupported = true;
        private boolean paypalSupported = true;

        public boolean isRazorPaySupported() {
            return razorPaySupported;
        }

        public boolean isPaypalSupported() {
            return paypalSupported;
        }
    }
}
