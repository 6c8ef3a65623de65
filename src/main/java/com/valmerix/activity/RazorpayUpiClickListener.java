/*
 * Starts a Razorpay UPI payment from the payment options screen. It reads the typed UPI ID and
 * builds the checkout options: currency, amount in the smallest unit, contact, email, method upi,
 * the VPA and the order id. It then passes them to validateRazorPayFields.
 */
package com.valmerix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import org.json.JSONObject;

public final class RazorpayUpiClickListener implements View.OnClickListener {
    public final PaymentOptionActivity activity;
    public final String contact;
    public final String email;
    public final String orderId;

    public RazorpayUpiClickListener(PaymentOptionActivity activity, String contact, String email, String orderId) {
        this.activity = activity;
        this.contact = contact;
        this.email = email;
        this.orderId = orderId;
    }

    @Override
    public final void onClick(View v) {
        // The button is switched off before the input is checked, so an empty UPI ID still blocks
        // repeated taps until ReEnableViewRunnable turns it back on.
        activity.disableButtonClick(v);
        String data = activity.binding.upiLayout.upiIdInput.getText().toString();

        // Only an empty field is refused here; no format check is made before the options are
        // passed on.
        if (TextUtils.isEmpty(data)) {
            Toast.makeText(activity, "Please enter a valid UPI ID", Toast.LENGTH_SHORT).show();
        } else {
            JSONObject options = null;
            try {
                options = new JSONObject();
                options.put("currency", activity.currencyType);
                // The amount is converted to the smallest unit and rounded. For example, 99.5
                // becomes 9950.
                options.put("amount", (int) Math.round(activity.finalAmount * 100));
                options.put("contact", contact);
                options.put("email", email);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // options is non-null once created, so a failed put above still sends the partly
            // filled options on with the UPI fields added.
            if (options != null) {
                try {
                    options.put("method", "upi");
                    options.put("vpa", data);
                    options.put("order_id", orderId);

                    activity.validateRazorPayFields(options);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
