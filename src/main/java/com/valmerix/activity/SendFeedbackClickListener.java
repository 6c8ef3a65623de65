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

/**
 * Sends cancel feedback with device details, then closes the dialog and the activity.
 */
class SendFeedbackClickListener implements View.OnClickListener {

    final DialogInterface dialog;

    final FeedbackDialogShowListener this$1;

    SendFeedbackClickListener(FeedbackDialogShowListener feedbackDialogShowListener, DialogInterface dialogInterface) {
        this.this$1 = feedbackDialogShowListener;
        this.dialog = dialogInterface;
    }

    public void onClick(View view) {
        // Nothing is sent or dismissed while the reason field is empty.
        if (new FormValidator(this.this$1.activity).validateRequired(this.this$1.reasonInput, "This field is required!")) {
            // reasonIndex must be a valid index into cancelReasons.
            String str = "Infinity Back Button\n " + this.this$1.activity.cancelReasons[this.this$1.reasonIndex] + " " + this.this$1.reasonInput.getText().toString().trim();
            TelephonyManager telephonyManager = (TelephonyManager) this.this$1.activity.getSystemService("phone");
            // A missing TelephonyManager gives an empty carrier name instead of a crash.
            String networkOperatorName = telephonyManager != null ? telephonyManager.getNetworkOperatorName() : "";
            String mode = AppUtils.getNetworkType(this.this$1.activity);
            String str2 = ("Model: " + Build.MODEL + " Manufacturer: " + Build.MANUFACTURER + " Brand: " + Build.BRAND + " App Version: 3.0.2_class2 Android Version: " + Build.VERSION.RELEASE + " CarrierName: " + networkOperatorName) + " Mode: " + mode;
            CommonParams build = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey").add(this.this$1.activity.sessionManager.getToken(), "token").add(str, "message").add(7, "rating").add(str2, "deviceInfo").add(302, "appVersion").build();
            // Sent without waiting; the toast, dismissal and finish below run whatever the
            // response.
            RestClient.getNewApiInterface().sendFeedback(build.getMap()).enqueue(new SendFeedbackCallback(this, this.this$1.activity, "AddFeedback", build.toString()));
            Toast.makeText(this.this$1.activity, R.string.feedback_success_message, 1).show();
            this.dialog.dismiss();
            // Finishing here ends the activity even if the request later fails.
            this.this$1.activity.finish();
        }
    }
}
