/*
 * Validates and sends cancel-reason feedback from the subscription screen, then closes the dialog
 * and the activity. The message joins a fixed heading, the reason at reasonIndex and the trimmed
 * typed text. The request also carries a device description built from Build fields, the carrier
 * name and the network type.
 */
package com.valmerix.activity;

import android.content.DialogInterface;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Toast;

import com.valmerix.R;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.AppUtils;
import com.valmerix.util.FormValidator;

class SendFeedbackClickListener implements View.OnClickListener {

    final DialogInterface dialog;

    final FeedbackDialogShowListener showListener;

    SendFeedbackClickListener(FeedbackDialogShowListener feedbackDialogShowListener, DialogInterface dialogInterface) {
        this.showListener = feedbackDialogShowListener;
        this.dialog = dialogInterface;
    }

    public void onClick(View view) {
        // When validateRequired returns false nothing else happens, so the dialog stays open.
        if (new FormValidator(this.showListener.activity).validateRequired(this.showListener.reasonInput, "This field is required!")) {
            String feedbackMessage = "Infinity Back Button\n " + this.showListener.activity.cancelReasons[this.showListener.reasonIndex] + " " + this.showListener.reasonInput.getText().toString().trim();
            TelephonyManager telephonyManager = (TelephonyManager) this.showListener.activity.getSystemService("phone");
            // getSystemService can return null, so the carrier name then falls back to an empty
            // string.
            String networkOperatorName = telephonyManager != null ? telephonyManager.getNetworkOperatorName() : "";
            String mode = AppUtils.getNetworkType(this.showListener.activity);
            String deviceInfo = ("Model: " + Build.MODEL + " Manufacturer: " + Build.MANUFACTURER + " Brand: " + Build.BRAND + " App Version: 3.0.2_class2 Android Version: " + Build.VERSION.RELEASE + " CarrierName: " + networkOperatorName) + " Mode: " + mode;
            CommonParams commonParams = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey").add(this.showListener.activity.sessionManager.getToken(), "token").add(feedbackMessage, "message").add(7, "rating").add(deviceInfo, "deviceInfo").add(302, "appVersion").build();
            // The request is queued asynchronously; the toast, dismiss and finish below run at
            // once, before any response arrives.
            RestClient.getNewApiInterface().sendFeedback(commonParams.getMap()).enqueue(new SendFeedbackCallback(this, this.showListener.activity, "AddFeedback", commonParams.toString()));
            Toast.makeText(this.showListener.activity, R.string.feedback_success_message, Toast.LENGTH_LONG).show();
            this.dialog.dismiss();
            this.showListener.activity.finish();
        }
    }
}
