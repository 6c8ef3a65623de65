package com.valmerix.activity;

import android.view.View;
import android.widget.Toast;

import com.razorpay.ValidationListener;

import org.json.JSONObject;

import java.util.Map;

/**
 * Razorpay's check of the checkout options on the tests screen: valid options are submitted in the
 * screen's payment web view; invalid ones end the payment as failed, with the reason shown.
 */
public final class RazorpayValidateListener implements ValidationListener {
    public final RecommendedTestActivity activity;
    public final JSONObject options;

    public RazorpayValidateListener(RecommendedTestActivity activity, JSONObject options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public final void onValidationSuccess() {
        try {
            activity.paymentWebView.setVisibility(View.VISIBLE);
            activity.razorpay.submit(options, activity);
        } catch (Exception e) {
            activity.paymentWebView.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    @Override
    public final void onValidationError(Map<String, String> error) {
        String reason = error.get("field") + " " + error.get("description");
        activity.onPaymentError(0, reason);
        Toast.makeText(activity, "Validation: " + reason, Toast.LENGTH_SHORT).show();
    }
}
