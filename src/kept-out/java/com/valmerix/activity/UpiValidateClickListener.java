/*
 * Click handler for the UPI option on the subscription payment screen. It reads the UPI ID and
 * shows a toast when the ID is empty. Otherwise it builds a Razorpay options JSON and asks
 * razorpay to validate the fields, and PaymentValidationListener receives the outcome.
 */
package com.valmerix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.util.Locale;

import org.json.JSONObject;

public final class UpiValidateClickListener implements View.OnClickListener {
    public final SubscriptionPaymentActivity_Depricated activity;
    public final String contact;
    public final String email;
    public UpiValidateClickListener(SubscriptionPaymentActivity_Depricated act, String contact, String email) {
        this.activity = act;
        this.contact = contact;
        this.email = email;
    }
    
    @Override
    public final void onClick(View v) {
        SubscriptionPaymentActivity_Depricated act = activity;
        String vpa = ((EditText) act.binding.layoutUpi.etUpiId).getText().toString();
        // TextUtils.isEmpty rejects only an empty string, so an ID made only of spaces still goes
        // on to validation.
        if (TextUtils.isEmpty(vpa)) {
            Toast.makeText(act, "Please enter a valid UPI ID", Toast.LENGTH_SHORT).show();
        } else {
            JSONObject options = null;
            try {
                options = new JSONObject();
                // Locale.ROOT keeps the upper-cased code the same on devices whose default locale
                // has special case rules, such as Turkish with its dotted and dotless i.
                options.put("currency", act.currencyCode.toUpperCase(Locale.ROOT));
                // The amount is multiplied by 100 into the smallest currency unit and rounded,
                // e.g. 499.99 becomes 49999.
                options.put("amount", Math.round(act.amount * 100));
                options.put("contact", contact);
                options.put("email", email);
            } catch (Exception e) { e.printStackTrace(); }
            // options is null here only if the JSONObject constructor itself failed. If a later
            // put fails, the partly filled object still continues.
            if (options != null) {
                try {
                    options.put("method", "upi");
                    options.put("vpa", vpa);
                    options.put("order_id", act.orderId);
                    act.razorpay.validateFields(options, new PaymentValidationListener(act, options));
                } catch (Exception e) { e.printStackTrace(); }
            }
        }
    }
}
