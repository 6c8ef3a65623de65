/*
 * Sends exit-dialog feedback when its submit button is tapped. After checking that the text field
 * is not empty, it builds a message from the chosen exit option and the typed text, gathers device
 * and carrier details, logs the choice to analytics and posts the feedback. The request is queued
 * without waiting, and the toast, dialog dismissal and finish follow at once, so the screen closes
 * whatever the server replies. The position given at construction picks the option text from the
 * activity's exitOptions.
 */
package com.valmerix.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.valmerix.R;
import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.SubscriptionDialogBinding;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.FormValidator;

public final class FeedbackSubmitListener implements View.OnClickListener {
    public final SubscriptionPaymentActivity_Depricated activity;
    public final SubscriptionDialogBinding binding;
    public final int position;

    public FeedbackSubmitListener(SubscriptionPaymentActivity_Depricated activity,
                                  SubscriptionDialogBinding binding,
                                  int position) {
        this.activity = activity;
        this.binding = binding;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FormValidator formValidator = new FormValidator(activity);
        // When the field is empty nothing further happens, and the dialog stays open.
        if (formValidator.validateNotEmpty((EditText) binding.inputField, "This field is required!")) {
            // The message is the fixed first line followed by the option and the trimmed input,
            // e.g. option "Too costly" and input "later" end with "Too costly later".
            String souceDeviceName = "Infinity Back Button\n " + activity.exitOptions[position] + " " + ((EditText) binding.inputField).getText().toString().trim();
            String carrierName = "";
            TelephonyManager telephonyManager = (TelephonyManager) activity.
                    getSystemService(Context.TELEPHONY_SERVICE);
            // getSystemService can return null; the carrier name then stays empty and the
            // AppConstants fields keep their earlier values.
            if (telephonyManager != null) {
                carrierName = telephonyManager.getNetworkOperatorName();
                // Submitting also updates these static AppConstants fields as a side effect.
                AppConstants.simOperatorName = telephonyManager.getSimOperatorName();
                AppConstants.networkCountryIso = telephonyManager.getNetworkCountryIso();
            }

            // The summary read here is then embedded as the Mode part of the longer description
            // built on the next line.
            String deviceInfo = CommonUtil.Companion.getDeviceSummary(activity);
            deviceInfo = "Model: " + Build.MODEL + " Manufacturer: " + Build.MANUFACTURER + " Brand: " + Build.BRAND +
                    " App Version: 4.7.0_class2 Android Version: " + Build.VERSION.RELEASE + " CarrierName: " + carrierName + " Mode: " + deviceInfo;
            CommonParams.Builder builder = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey");
            // adds the user token and the feedback message
            builder.add(activity.userCacheManager.getToken(), "token"); builder.add(souceDeviceName, "message");
            // rating and appVersion are fixed numbers, not taken from user input.
            builder.add(7, "rating");
            builder.add(deviceInfo, "deviceInfo");
            builder.add(470, "appVersion");
            CommonParams commonParams = new CommonParams(builder);
            Bundle bundle = new Bundle();
            bundle.putString("Option_Name", activity.exitOptions[position]);
            activity.firebaseAnalytics.logEvent("Sub_Exitpopup_click", bundle);
            // The call is enqueued, so it runs in the background and its result only reaches
            // FeedbackResponseResolver.
            RestClient.getNewApi().sendFeedback(commonParams.getParams())
                    .enqueue(new FeedbackResponseResolver(activity, commonParams.toString()));
            Toast.makeText(activity, R.string.feedback_success_message, Toast.LENGTH_LONG).show();
            activity.exitDialog.dismiss();
            // Finishing straight after enqueueing means the activity closes before any reply
            // arrives.
            activity.finish();
        }
    }
}
