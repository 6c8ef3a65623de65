/*
 * Receives the UPI address chosen for a payment and builds the UPI post data from the activity's
 * payment parameters. It then launches the payment library's PaymentsActivity with the activity's
 * config and awaits the result under request code 101. The other branch checks a typed UPI ID and
 * builds an options object for validateRazorPayFields. That object carries currency, amount,
 * contact, email, method, vpa and order id.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.payu.india.PostParams.PaymentPostParams;
import com.payu.paymentparamhelper.PostData;
import com.payu.payuui.Activity.PaymentsActivity;

import org.json.JSONObject;

public final class UpiPaymentCallback implements com.valmerix.callback.UpiPaymentCallback {
    public final PaymentOptionActivity activity;
    public final boolean isUpi;
    public final String contact;
    public final String email;
    public final String orderId;

    public UpiPaymentCallback(PaymentOptionActivity activity, String contact, String email, String orderId){
        this.activity = activity;
        this.isUpi = true;
        this.contact = contact;
        this.email = email;
        this.orderId = orderId;
    }

    @Override
    public void onResult(String vpa) {
        if (isUpi){
            // If building the post params throws, postData stays null and the config keeps its
            // earlier data. The payment screen is still launched.
            PostData postData = null;
            activity.paymentParams.setVpa(vpa);
            try {
                postData = new PaymentPostParams(activity.paymentParams, "upi").getPaymentPostParams();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // In case of an error the post data stays null.
            if (postData != null) {
                // set it in the payu config to pass it to the payment activity
                activity.payuConfig.setData(postData.getResult());
            }
            if (activity.payuHashes != null) {
                // drop the hashes into the payment params
                activity.paymentParams.setHash(activity.payuHashes.getPaymentHash());
            }

            // now start the payment activity with the payment config
            Intent intent = new Intent(activity, PaymentsActivity.class);
            intent.putExtra("payuConfig", activity.payuConfig);
            // The GPay and PhonePe availability flags come from the activity, and both pay-by
            // flags are false on this path.
            intent.putExtra("isStandAloneGpayAvailable", activity.isGPayAvailable);
            intent.putExtra("isStandAlonePhonePeAvailable", activity.isPhonePeFlow);
            intent.putExtra("isPaymentByPhonePe", false);
            intent.putExtra("isPaymentByGPay", false);
            activity.startActivityForResult(intent, 101);
        }
        else{
            // verify the VPA entered in the UPI field
            String upivpa = activity.binding.upiLayout.upiIdInput.getText().toString();
            // Only emptiness is checked, so any non-empty text goes on as the vpa.
            if (TextUtils.isEmpty(upivpa))
                Toast.makeText(activity, "Please enter a valid UPI ID", Toast.LENGTH_SHORT).show();
            else {
                JSONObject options = null;
                try {
                    options = new JSONObject();
                    options.put("currency", activity.currencyType);
                    // Rounding absorbs floating error: 12.34 * 100 is 1233.9999999999998, and
                    // Math.round turns it into 1234.
                    options.put("amount", (int) Math.round(activity.finalAmount * 100)); // amount in the smallest currency unit
                    options.put("contact", contact);
                    options.put("email", email);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (options != null) {
                    try {
                        options.put("method", "upi");
                        options.put("vpa", upivpa);
                        options.put("order_id", orderId);
                        // Exceptions from put or from validateRazorPayFields are caught and
                        // printed, and nothing further happens.
                        activity.validateRazorPayFields(options);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
