/*
 * Collects card details from PaymentOptionActivity's card form when the pay button is tapped. It
 * builds a JSON payment object holding the amount, currency, contact, email, card fields and order
 * id, and hands it to validateRazorPayFields. Nothing happens unless the name, number, expiry and
 * CVV are all non-empty. The amount comes from amountText when given, otherwise from the
 * activity's finalAmount.
 */
package com.valmerix.activity;

import android.text.TextUtils;
import android.view.View;

import org.json.JSONObject;

public final class CardPayClickListener implements View.OnClickListener
{
    public final String amountText;
    public final String contact;
    public final String email;
    public final PaymentOptionActivity activity;
    public final String orderId;

    public CardPayClickListener(PaymentOptionActivity activity, String contact, String amountText, String email, String orderId) {
        this.activity = activity;
        this.orderId = orderId;

        this.amountText = amountText;
        this.contact = contact;
        this.email = email;
    }

    @Override
    public void onClick(View v) {
        double netPayAmount = this.activity.finalAmount;
        String cardName = this.activity.binding.cardLayout.nameInput.getText().toString();
        // Spaces are stripped, so a number typed in grouped blocks is sent as one run of digits.
        String cardNumber = this.activity.binding.cardLayout.cardNumberInput.getText().toString().replace(" ", "");
        String cardExpiry = this.activity.binding.cardLayout.expiryInput.getText().toString();
        String cardExpMonth = "";
        String cardExpYr = "";
        // Expects MM/YY. Text with no slash leaves the month and year empty.
        if (!TextUtils.isEmpty(cardExpiry)) {
            // Splits at the first slash, so "07/27" gives month "07" and year "27", and "07/2027"
            // gives year "2027" unchanged.
            int slashIndex = cardExpiry.indexOf('/');
            if (slashIndex >= 0) {
                cardExpMonth = cardExpiry.substring(0, slashIndex);
                cardExpYr = cardExpiry.substring(slashIndex + 1);
            }
        }
        String cvv = this.activity.binding.cardLayout.cvvInput.getText().toString();
        // If any required field is empty, the tap is ignored with no message.
        if (!TextUtils.isEmpty(cvv) && !TextUtils.isEmpty(cardExpiry) && !TextUtils.isEmpty(cardName) && !TextUtils.isEmpty(cardNumber)) {
            // Non-numeric amountText throws NumberFormatException here, outside both try blocks.
            double amount = !TextUtils.isEmpty(this.amountText) ? Double.parseDouble(this.amountText) : netPayAmount;
            String contact = this.contact;
            String email = this.email;
            // Converts to the smallest currency unit; for example, 499.5 becomes 49950, rounded
            // to the nearest whole unit.
            amount = 100.0d * amount;
            JSONObject payObject = null;
            try {
                payObject = new JSONObject();
                // The currency is sent upper-cased, so "inr" becomes "INR".
                payObject.put("currency", this.activity.currencyType.toUpperCase());
                payObject.put("amount", (int) Math.round(amount));
                payObject.put("contact", contact);
                payObject.put("email", email);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The card fields and the validate call sit in their own try block. An exception there
            // is printed, and validateRazorPayFields is not reached.
            if (payObject != null) {
                try {
                    payObject.put("method", "card");
                    payObject.put("card[name]", cardName);
                    payObject.put("card[number]", cardNumber);
                    payObject.put("card[expiry_month]", cardExpMonth);
                    payObject.put("card[expiry_year]", cardExpYr);
                    payObject.put("card[cvv]", cvv);
                    payObject.put("order_id", this.orderId);
                    payObject.toString();
                    this.activity.validateRazorPayFields(payObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return;
    }
}
