package com.valmerix.activity;

import android.util.Log;
import android.widget.ArrayAdapter;

import com.razorpay.PaymentMethodsCallback;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the payment activity's bank, wallet and EMI lists from the payment methods JSON.
 */
class PaymentOptionActivity$33 implements PaymentMethodsCallback {
    public final PaymentOptionActivity activity;

    public PaymentOptionActivity$33(PaymentOptionActivity paymentOptionActivity) {
        this.activity = paymentOptionActivity;
    }

    @Override
    public final void onError(String str) {
    }

    @Override
    public void onPaymentMethodsReceived(String str) {
        PaymentOptionActivity paymentOptionActivity = this.activity;
        boolean z = PaymentOptionActivity.isMoreOptionsOpen;
        paymentOptionActivity.getClass();
        try {
            JSONObject jSONObject = new JSONObject(str);
            // All three sections are required: getJSONObject throws when one is missing, and the
            // catch below then skips the whole update, adapter refreshes included.
            JSONObject jSONObject2 = jSONObject.getJSONObject("netbanking");
            JSONObject jSONObject3 = jSONObject.getJSONObject("wallet");
            JSONObject jSONObject4 = jSONObject.getJSONObject("emi_plans");
            Iterator<String> keys = jSONObject2.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                // The bank key is added before its name is read, so if getString fails the two
                // lists no longer line up.
                paymentOptionActivity.bankNames.add(next);
                try {
                    paymentOptionActivity.bankNamesList.add(jSONObject2.getString(next));
                } catch (JSONException e) {
                    Log.d("Reading Banks List", "" + e.getMessage());
                }
            }
            Iterator<String> keys2 = jSONObject3.keys();
            while (keys2.hasNext()) {
                String next2 = keys2.next();
                try {
                    // Only wallets whose value is true are added; despite its name, cardNamesList
                    // holds wallet keys here.
                    if (jSONObject3.getBoolean(next2)) {
                        paymentOptionActivity.cardNamesList.add(next2);
                    }
                } catch (JSONException e2) {
                    Log.d("Reading Wallets List", "" + e2.getMessage());
                }
            }
            Iterator<String> keys3 = jSONObject4.keys();
            while (keys3.hasNext()) {
                String next3 = keys3.next();
                // Every EMI key goes into otherBankNamesList. getJSONObject never returns null, so
                // keys whose value is not an object throw and are left out of otherBanksList only.
                paymentOptionActivity.otherBankNamesList.add(next3);
                try {
                    if (jSONObject4.getJSONObject(next3) != null) {
                        paymentOptionActivity.otherBanksList.add(next3);
                    }
                } catch (JSONException e3) {
                    Log.d("Reading Wallets List", "" + e3.getMessage());
                }
            }
            // An adapter that has not been created yet is skipped; it will read the filled lists
            // once it is built.
            ArrayAdapter arrayAdapter = paymentOptionActivity.bankNamesAdapter;
            if (arrayAdapter != null) {
                arrayAdapter.notifyDataSetChanged();
            }
            ArrayAdapter arrayAdapter2 = paymentOptionActivity.cardNamesAdapter;
            if (arrayAdapter2 != null) {
                arrayAdapter2.notifyDataSetChanged();
            }
            ArrayAdapter arrayAdapter3 = paymentOptionActivity.otherBanksAdapter;
            if (arrayAdapter3 != null) {
                arrayAdapter3.notifyDataSetChanged();
            }
        } catch (Exception e4) {
            Log.e("Parsing Result", "" + e4.getMessage());
        }
    }
}
