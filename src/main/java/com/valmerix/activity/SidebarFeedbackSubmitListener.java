/*
 * Sends the feedback typed in a home-screen bottom sheet to the server. On click, non-blank text
 * is posted with the user's token, a fixed rating of 1 and a device description built from Build
 * fields, the carrier name and the network mode. Blank text only shows a toast. A success closes
 * the sheet and opens the rating dialog, and a failure only closes the sheet. Each submit also
 * stores the SIM operator and network country in AppConstants' static fields.
 */
package com.valmerix.activity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.valmerix.R;
import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.EditTextFormBinding;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

public final class SidebarFeedbackSubmitListener implements View.OnClickListener {
    public final BottomSheetDialog feedbackDialog;
    public final HomeActivity homeActivity;
    public final EditTextFormBinding feedbackBinding;

    public SidebarFeedbackSubmitListener(HomeActivity homeActivity, EditTextFormBinding feedbackBinding, BottomSheetDialog feedbackDialog) {
        this.homeActivity = homeActivity;
        this.feedbackBinding = feedbackBinding;
        this.feedbackDialog = feedbackDialog;
    }

    @Override
    public final void onClick(View v) {
        // Text is trimmed before the check, so whitespace-only input counts as empty and leads to
        // the toast at the else branch.
        if (!((EditText) feedbackBinding.editText).getText().toString().trim().isEmpty()) {
            homeActivity.firebaseAnalytics.logEvent("Feedback_Popup_Submit", null);
            String carrierName = "";
            // When the service is null, carrierName stays an empty string in deviceInfo and the
            // AppConstants fields keep whatever they held before.
            TelephonyManager telemamanger =
                    (TelephonyManager) homeActivity.getSystemService(Context.TELEPHONY_SERVICE);
            if (telemamanger != null) {
                carrierName = telemamanger.getNetworkOperatorName();
                AppConstants.simOperatorName = telemamanger.getSimOperatorName();
                AppConstants.networkCountryIso = telemamanger.getNetworkCountryIso();
            }
            String networkMode = CommonUtil.Companion.getNetworkMode(homeActivity);
            String deviceInfo =
                    "Model: " + Build.MODEL + " Manufacturer: " + Build.MANUFACTURER
                            + " Brand: " + Build.BRAND + " App Version: 4.7.0_class2"
                            + " Android Version: " + Build.VERSION.RELEASE + " CarrierName: " + carrierName
                            + " Mode: " + networkMode;

            // Each add call takes the value first and the parameter name second. The message is
            // trimmed again here, so the sent text matches the text that passed the check.
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add("SIDEBAR_FEEDBACK", "screen_name");
            builder.add(new UserCacheManager(homeActivity).getToken(), "token");
            builder.add(((EditText) feedbackBinding.editText).getText().toString().trim(), "message");
            builder.add(1, "rating");
            builder.add(deviceInfo, "deviceInfo");
            builder.add(470, "appVersion");
            CommonParams params = new CommonParams(builder);

            // The call is queued asynchronously and nothing closes the sheet on click, so the
            // sheet stays open until one of the callbacks below dismisses it.
            RestClient.getNewApi()
                    .sendFeedback(params.toMap())
                    .enqueue(new ResponseResolver<WebUrlResponse>(homeActivity, true, true, "AddFeedback", params.toString()) {
                        @Override
                        public void success(@NonNull WebUrlResponse response) {
                            feedbackDialog.dismiss();
                            homeActivity.showRatingDialog(null);
                        }

                        @Override
                        public final void failure(@NonNull APIError error) {
                            feedbackDialog.dismiss();
                        }
                    });

        } else {
            Toast.makeText(homeActivity, homeActivity.getString(R.string.please_give_feedback), Toast.LENGTH_SHORT).show();
        }
    }
}
