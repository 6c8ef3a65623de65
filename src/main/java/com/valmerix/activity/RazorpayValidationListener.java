/*
 * Receives Razorpay's validation result for a payment payload on the home screen. On success it
 * shows the progress overlay and loading dialog, then submits the stored payload through the
 * activity's Razorpay instance. On failure it hides the progress views, ends the payment flow with
 * "Transaction Failed" and reports the failing field and description.
 */
package com.valmerix.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.valmerix.customViews.LoadingDialog;
import com.valmerix.databinding.ContentHomeBinding;
import com.razorpay.ValidationListener;

import java.util.Map;

import org.json.JSONObject;

public final class RazorpayValidationListener implements ValidationListener {
    public final HomeActivity activity;
    public final JSONObject payload;

    public RazorpayValidationListener(HomeActivity homeActivity, JSONObject object) {
        this.activity = homeActivity;
        this.payload = object;
    }

    @Override
    public final void onValidationSuccess() {
        try {
            ((ContentHomeBinding) this.activity.binding.content).progressOverlay.setVisibility(View.VISIBLE);
            LoadingDialog.showLoading(this.activity);
            // If submit throws, the catch removes the loading dialog and both progress views so
            // the screen is not left blocked.
            this.activity.razorpay.submit(this.payload, this.activity);
            ((ContentHomeBinding) this.activity.binding.content).progressLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            LoadingDialog.dismissLoading();
            ((ContentHomeBinding) this.activity.binding.content).progressLayout.setVisibility(View.GONE);
            ((ContentHomeBinding) this.activity.binding.content).progressOverlay.setVisibility(View.GONE);
            Log.e("com.example", "Exception: ", e);
        }
    }

    @Override
    public final void onValidationError(Map<String, String> error) {
        ((ContentHomeBinding) this.activity.binding.content).progressLayout.setVisibility(View.GONE);
        ((ContentHomeBinding) this.activity.binding.content).progressOverlay.setVisibility(View.GONE);
        this.activity.finishPaymentFlow("Transaction Failed");
        // The loading dialog is dismissed only while the activity is neither finishing nor
        // destroyed and the dialog is showing.
        if (!this.activity.isFinishing() && !this.activity.isDestroyed() && LoadingDialog.isShowing()) {
            LoadingDialog.dismissLoading();
        }
        // The field and description come from the error map; a missing key prints as "null".
        Log.d("com.example", "Validation failed: " + ((String) error.get("field")) + " " + ((String) error.get("description")));
        Toast.makeText(this.activity, "Validation: " + ((String) error.get("field")) + " " + ((String) error.get("description")), Toast.LENGTH_SHORT).show();
    }
}
