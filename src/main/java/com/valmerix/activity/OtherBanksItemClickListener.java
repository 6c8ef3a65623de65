package com.valmerix.activity;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONObject;

/**
 * A tap on a bank in the EMI list (Razorpay mode -4): the Razorpay options for that bank ("emi", the bank code from the
 * payment methods list) go to field validation, which then submits the payment.
 */
public final class OtherBanksItemClickListener implements AdapterView.OnItemClickListener {
    public final PaymentOptionActivity activity;
    public final String email;
    public final String contact;
    public final String orderId;

    public OtherBanksItemClickListener(PaymentOptionActivity activity, String email, String contact, String orderId) {
        this.activity = activity;
        this.email = email;
        this.contact = contact;
        this.orderId = orderId;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position < 0 || position >= activity.otherBanksList.size()) {
            return;
        }
        try {
            JSONObject options = new JSONObject();
            options.put("currency", activity.currencyType);
            options.put("amount", (int) Math.round(activity.finalAmount * 100));
            options.put("contact", contact);
            options.put("email", email);
            options.put("method", "emi");
            options.put("bank", activity.otherBanksList.get(position));
            options.put("order_id", orderId);
            options.put("key_id", activity.razorPayKey);
            activity.validateRazorPayFields(options);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
