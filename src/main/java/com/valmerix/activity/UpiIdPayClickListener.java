package com.valmerix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import org.json.JSONObject;

/**
 * "Verify and pay" under the UPI id field: an empty id gets a notice; otherwise the Razorpay UPI
 * collect options (method "upi", the typed vpa) go to field validation, which then submits.
 */
public final class UpiIdPayClickListener implements View.OnClickListener {
    public final PaymentOptionActivity activity;
    public final String contact;
    public final String email;
    public final String orderId;

    public UpiIdPayClickListener(PaymentOptionActivity activity, String contact, String email, String orderId) {
        this.activity = activity;
        this.contact = contact;
        this.email = email;
        this.orderId = orderId;
    }

    @Override
    public void onClick(View view) {
        String vpa = activity.binding.upiLayout.upiIdInput.getText().toString().trim();
        if (TextUtils.isEmpty(vpa)) {
            Toast.makeText(activity, "Please enter your UPI id", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            JSONObject options = new JSONObject();
            options.put("currency", activity.currencyType);
            options.put("amount", (int) Math.round(activity.finalAmount * 100));
            options.put("contact", contact);
            options.put("email", email);
            options.put("method", "upi");
            options.put("vpa", vpa);
            options.put("order_id", orderId);
            options.put("key_id", activity.razorPayKey);
            activity.validateRazorPayFields(options);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
