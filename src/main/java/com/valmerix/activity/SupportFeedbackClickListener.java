/*
 * Submits the support sheet's feedback from the home screen. With non-empty trimmed text it logs a
 * submit event, gathers carrier and device details into one string, builds the request parameters
 * and sends them through RestClient. Either reply dismisses the sheet, and success also opens the
 * activity's rating dialog with a thank-you message. Empty or whitespace-only text shows a toast
 * and leaves the sheet open.
 */
package com.valmerix.activity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Toast;

import com.valmerix.R;
import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.BottomsheetSupportDailogBinding;
import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

public final class SupportFeedbackClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final BottomsheetSupportDailogBinding binding;
    public final BottomSheetDialog dialog;

    public SupportFeedbackClickListener(HomeActivity homeActivity, BottomsheetSupportDailogBinding sheetBinding, BottomSheetDialog sheetDialog) {
        this.activity = homeActivity;
        this.binding = sheetBinding;
        this.dialog = sheetDialog;
    }

    @Override
    public final void onClick(View view) {
        String carrierName;
        if (!this.binding.etUserInput.getText().toString().trim().isEmpty()) {
            this.activity.firebaseAnalytics.logEvent("Support_Popup_Submit", null);
            // When no TelephonyManager is returned, the carrier name is empty and the AppConstants
            // SIM operator and country fields keep their earlier values.
            TelephonyManager telephonyManager = (TelephonyManager) this.activity.getSystemService("phone");
            if (telephonyManager != null) {
                carrierName = telephonyManager.getNetworkOperatorName();
                // Only the network operator name goes into this request; the SIM operator and
                // network country are stored in static AppConstants fields.
                AppConstants.simOperatorName = telephonyManager.getSimOperatorName();
                AppConstants.networkCountryIso = telephonyManager.getNetworkCountryIso();
            } else {
                carrierName = "";
            }
            String modeValue = CommonUtil.Companion.getMode(this.activity);
            StringBuilder deviceInfoBuilder = new StringBuilder("Model: ");
            deviceInfoBuilder.append(Build.MODEL);
            deviceInfoBuilder.append(" Manufacturer: ");
            deviceInfoBuilder.append(Build.MANUFACTURER);
            deviceInfoBuilder.append(" Brand: ");
            deviceInfoBuilder.append(Build.BRAND);
            deviceInfoBuilder.append(" App Version: 4.7.0_class2 Android Version: ");
            deviceInfoBuilder.append(Build.VERSION.RELEASE).append(" CarrierName: ").append(carrierName).append(" Mode: ");
            // Each label is followed by its value and a single space, so an empty carrier gives
            // "CarrierName:  Mode: " followed by the mode.
            String deviceInfo = deviceInfoBuilder.append(modeValue).toString();
            // Builder.add takes the value first and the key second, as add(token, "token") shows.
            // The rating is always sent as 1 and appVersion as 470.
            CommonParams.Builder builder = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey").add("SIDEBAR_SUPPORT", "screen_name");
            builder.add(new UserCacheManager(this.activity).getToken(), "token");
            builder.add(this.binding.etUserInput.getText().toString().trim(), "message");
            builder.add(1, "rating");
            CommonParams params = new CommonParams(builder.add(deviceInfo, "deviceInfo").add(470, "appVersion"));
            // The resolver gets the activity, two flags and the AddFeedback label, with the whole
            // parameter set's toString() as its request tag.
            RestClient.getNewApi().sendFeedback(params.getMap()).enqueue(new ResponseResolver<WebUrlResponse>(this.activity, true, true, "AddFeedback", params.toString()) {
                @Override
                public final void onError(APIError response) {
                    SupportFeedbackClickListener.this.dialog.dismiss();
                }

                @Override
                public final void success(WebUrlResponse response) {
                    SupportFeedbackClickListener supportFeedbackClickListener = SupportFeedbackClickListener.this;
                    supportFeedbackClickListener.dialog.dismiss();
                    HomeActivity homeActivity = supportFeedbackClickListener.activity;
                    homeActivity.showRatingDialog(homeActivity.getString(R.string.thankyou_for_reaching));
                }
            });
            return;
        }
        Toast.makeText(this.activity, this.activity.getString(R.string.please_give_feedback), Toast.LENGTH_SHORT).show();
    }
}
