/*
 * Submits the card form on the home screen. It reads holder name, number, expiry and CVV from the
 * bound content. When all four are filled, it builds a JSON payload with currency, amount,
 * contact, email, card fields and the activity's order id. It then hands the payload to
 * activity.razorpay.validateFields with a RazorpayValidationListener. If any field is empty the
 * click does nothing.
 */
package com.valmerix.activity;

import android.text.TextUtils;
import android.view.View;

import com.valmerix.databinding.ContentHomeBinding;

import java.util.Locale;

import org.json.JSONObject;

public final class PaymentSubmitListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final String amount;
    public final String contact;
    public final String email;

    @Override
    public final void onClick(View view) {
        String cardName = ((ContentHomeBinding) activity.binding.content).cardPaymentForm.etCardHolderName.getText().toString();

        // Spaces are removed, so 4111 1111 1111 1111 becomes 4111111111111111.
        String cardNumber = ((ContentHomeBinding) activity.binding.content).cardPaymentForm.etCardNumber.getText().toString().replace(" ", "");
        String expiryMonth = "";
        String expiryYear = "";
        String expiryDate = ((ContentHomeBinding) activity.binding.content).cardPaymentForm.etExpiryDate.getText().toString();

        // Expiry is split around '/': "08/27" gives month "08" and year "27". Text with no '/'
        // leaves the month and year empty.
        if (!TextUtils.isEmpty(expiryDate)) {
            int index = expiryDate.indexOf('/');
            if (index >= 0) {
                expiryMonth = expiryDate.substring(0, index);
                expiryYear = expiryDate.substring(index + 1);
            }
        }

        String cvv = ((ContentHomeBinding) activity.binding.content).cardPaymentForm.etCvv.getText().toString();
        // The expiry check is on the raw text, so an expiry without a slash still passes with an
        // empty month and year.
        if (!TextUtils.isEmpty(cvv) && !TextUtils.isEmpty(expiryDate) &&
                !TextUtils.isEmpty(cardName) && !TextUtils.isEmpty(cardNumber)) {
            // amount must parse as a number; it is parsed outside the try blocks, so bad text
            // throws out of onClick.
            Double originalAmount = Double.valueOf(amount);
            // The amount is converted to the smallest currency unit, e.g. 499.5 becomes 49950;
            // the product is rounded to the nearest unit before intValue is taken.
            Double amountInPaise = (double) Math.round(originalAmount * 100);
            String orderId = activity.amount;
            JSONObject payload = null;

            try{
                payload = new JSONObject();
                // Currency is upper-cased with the default locale, so inr becomes INR.
                payload.put("currency", activity.currency.toUpperCase(Locale.getDefault()));
                payload.put("amount", amountInPaise.intValue());
                payload.put("contact", contact);
                payload.put("email", email);
            }catch (Exception e){
                e.printStackTrace();
            }

            if (payload != null)
                try {
                    payload.put("method", "card");
                    // Card details use bracketed keys such as card[number] alongside the plain
                    // top-level keys.
                    payload.put("card[name]", cardName);
                    payload.put("card[number]", cardNumber);
                    payload.put("card[expiry_month]", expiryMonth);
                    payload.put("card[expiry_year]", expiryYear);
                    payload.put("card[cvv]", cvv);
                    payload.put("order_id", activity.orderId);

                    // The listener receives the same payload object that was validated.
                    activity.razorpay.validateFields(payload, new RazorpayValidationListener(activity,
                            payload));

                    payload.toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    public PaymentSubmitListener(HomeActivity activity, String amount, String contact, String email) {
        this.activity = activity;
        this.amount = amount;
        this.contact = contact;
        this.email = email;
    }
}
