/*
 * Reads the card form, splits the expiry, and only when all four card fields are non-empty builds
 * a JSON options object from the amount, currency, contact, email, card data and the activity's
 * order id. It then passes the object to the activity's razorpay for validation, with a
 * ValidationCallback that holds the same object, and shows the payment progress.
 */
package com.valmerix.activity;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

import org.json.JSONObject;

/**
 * Builds Razorpay card payment options from the form and starts validation.
 */
public final class CardPaymentClickListener2 implements View.OnClickListener {
    /**
     * Set once in the constructor. The amount must parse as a number, or the first try block fails
     * and nothing is validated.
     */
    public final SubCourseActivity__ activity;
    public final String amount;
    public final String contact;
    public final String email;

    public CardPaymentClickListener2(SubCourseActivity__ activity, String amount, String contact, String email) {
        this.activity = activity;
        this.amount = amount;
        this.contact = contact;
        this.email = email;
    }

    @Override
    public final void onClick(View v) {

        String name = activity.binding.cardLayout.etCardName.getText().toString();
        // Spaces are removed so a formatted number such as "4111 1111" is sent as digits only.
        String cardNo = activity.binding.cardLayout.etCardNumber.getText().toString().replace(" ", "");

        String expiry = activity.binding.cardLayout.etExpiry.getText().toString();
        String expiry_month = "", expiry_year = "";

        if (!TextUtils.isEmpty(expiry)) {
            int year_index = expiry.indexOf('/');
            // Expects "MM/YY". Without a slash the month and year stay empty.
            if (year_index >= 0) {
                expiry_month = expiry.substring(0, year_index);
                expiry_year = expiry.substring(year_index + 1);
            }
        }

        String cvv = activity.binding.cardLayout.etCvv.getText().toString();

        // This checks the raw expiry text, not the split parts, so an expiry without a slash still
        // passes with an empty month and year.
        if (!TextUtils.isEmpty(cvv) && !TextUtils.isEmpty(expiry)
                && !TextUtils.isEmpty(name) && !TextUtils.isEmpty(cardNo)) {

            // Stays null if the amount parsing or the currency lookup throws, and the card step
            // below is then skipped.
            JSONObject options = null;
            try {
                // Converted to the smallest unit. For example, "499.99" becomes 49999.0 and is
                // sent as 49999.
                Double samount = (double) Math.round(Double.valueOf(amount) * 100.0);

                options = new JSONObject();
                // The currency code comes from preferences and is upper-cased, and a missing key
                // gives an empty string.
                options.put("currency", activity.preferences
                        .getString("payment_currency_type", "")
                        .toUpperCase(Locale.ROOT));
                options.put("amount", samount.intValue());
                options.put("contact", contact);
                options.put("email", email);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (options != null) {
                try {
                    options.put("method", "card");
                    options.put("card[name]", name);
                    options.put("card[number]", cardNo);
                    options.put("card[expiry_month]", expiry_month);
                    options.put("card[expiry_year]", expiry_year);
                    options.put("card[cvv]", cvv);
                    // The activity's orderId is read at click time, so it must already be set by
                    // then.
                    options.put("order_id", activity.orderId);

                    options.toString();
                    activity.razorpay.validateFields(options, new ValidationCallback(activity, options));
                    // The progress indicator is shown after validation is requested, not after it
                    // completes.
                    activity.showPaymentProgress();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
