/*
 * Starts a net-banking payment for the bank tapped in a list. It hides the bank list and shows
 * progress. It then builds a JSON request from the activity's currency and amount plus the
 * contact, email and order id captured at construction, and passes it to the activity's
 * startPayment.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONObject;

public final class NetBankingItemClickListener implements AdapterView.OnItemClickListener {
    public final PaymentOptionActivity activity;
    public final String email;
    public final String contact;
    public final String orderId;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PaymentOptionActivity activity = this.activity;
        // position indexes bankNames directly, so bankNames must be in the same order as the
        // list's items.
        String bank = activity.bankNames.get(position);
        activity.binding.bankListLayout.setVisibility(View.GONE);
        activity.binding.progressLayout.setVisibility(View.VISIBLE);
        JSONObject object = new JSONObject();
        // A failure in this first block is only logged. The method, bank and order id are still
        // added, and the payment still starts with whatever fields were already put.
        try {
            object = new JSONObject();
            object.put("currency", activity.currency);
            // The amount is scaled to subunits before rounding: an amount of 49.99 becomes 4999, so
            // the fraction is kept.
            object.put("amount", Math.round(activity.amount * 100));
            object.put("contact", this.contact);
            object.put("email", this.email);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Exceptions thrown by startPayment are also caught and logged here.
        try {
            object.put("method", "netbanking");
            object.put("bank", bank);
            object.put("order_id", this.orderId);
            activity.startPayment(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public NetBankingItemClickListener(PaymentOptionActivity activity, String email, String contact, String orderId) {
        this.activity = activity;
        this.email = email;
        this.contact = contact;
        this.orderId = orderId;
    }
}
