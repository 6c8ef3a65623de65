/*
 * Handles the GetTransactionDetailsAfterPayment response for the unattempted tests screen. Success
 * and error both first stop the loader and dismiss the loading dialog. On success the saved
 * payment transaction id is blanked, and the response then takes one of three paths. An error
 * response shows the payment error or records a failed bundle. A paid response broadcasts
 * content_purchased, shows the success view, updates the cached profile and may ask the user to
 * verify their phone. Any other response causes no further change.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.customViews.LoadingDialog;
import com.valmerix.datamodels.TransactionDetails;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.sdkSingletonClasses.TruecallerSdkHolder;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PaymentUtil;
import com.truecaller.android.sdk.TruecallerSDK;

import java.util.Objects;

public final class TransactionDetailsResolver extends ResponseResolver<TransactionDetails> {
    public final UnAttemptedTestActivity activity;
    public final boolean isRetry;
    public final String retryFlag;
    public final String source;

    /**
     * isRetry is fixed to false and retryFlag to "true", so every error response in success goes
     * to showPaymentError.
     */
    public TransactionDetailsResolver(UnAttemptedTestActivity activity, UnAttemptedTestActivity context, String tag, String source) {
        super(context, false, true, "GetTransactionDetailsAfterPayment", tag);
        this.activity = activity;
        this.isRetry = false;
        this.retryFlag = "true";
        this.source = source;
    }

    /** The unattempted tests screen's form: the paid amount and the transaction id (the source). */
    public TransactionDetailsResolver(UnAttemptedTestActivity activity, UnAttemptedTestActivity context, String tag, String amount, String transactionId) {
        this(activity, context, tag, transactionId);
    }

    @Override
    public final void onError(APIError error) {
        Objects.toString(error);
        activity.stopLoading();
        LoadingDialog.dismissDialog();
    }

    @Override
    public void success(TransactionDetails data) {
        UnAttemptedTestActivity act = activity;
        act.stopLoading();
        LoadingDialog.dismissDialog();
        // The saved transaction id is overwritten with an empty string rather than removed.
        act.prefs.edit().putString("payment_transactionId", "").apply();
        try {
            if (!TextUtils.isEmpty(act.finalAmount)) Math.round(Float.parseFloat(act.finalAmount));
        } catch (Exception e) { e.printStackTrace(); }
        
        // A null title or image becomes an empty string, so the later extras and preferences never
        // receive null for these values.
        String bundleTitle = (data.getBundleTitle() != null) ? data.getBundleTitle() : "";
        String bundleIcon = (data.getBundleImage() != null) ? data.getBundleImage() : "";
        
        // The error flag is checked before isPaid. A response that is both an error and paid
        // refreshes purchased content but still takes the error path and never reaches the success
        // screen.
        if (data.hasError()) {
            if (data.isPaid()) act.refreshPurchasedContent();
            if (!isRetry) {
                UnAttemptedTestActivity.showPaymentError(act, data, bundleTitle);
            } else if (retryFlag.equalsIgnoreCase("true")) {
                UnAttemptedTestActivity.showPaymentError(act, data, bundleTitle);
            } else {
                // Failed-purchase path: the failure flag, bundle id, image and title are saved in
                // separate preference edits. PaymentUtil then records the failed bundle and shows
                // "Transaction Failed" with the source.
                act.prefs.edit().putBoolean("failed_status", true).apply();
                act.prefs.edit().putInt("failed_bundle_id", act.bundleId).apply();
                act.prefs.edit().putString("failed_bundle_image", bundleIcon).apply();
                // An empty title falls back to the valmerix_infinity string resource before it is
                // stored.
                act.bundleTitle = (bundleTitle != null && !bundleTitle.isEmpty()) ? bundleTitle : act.getString(com.valmerix.R.string.valmerix_infinity);
                act.prefs.edit().putString("failed_bundle_title", act.bundleTitle).apply();
                PaymentUtil paymentUtil = new PaymentUtil(act.context);
                paymentUtil.setFailedBundle(act.bundleId, bundleTitle);
                paymentUtil.showTransactionStatus("Transaction Failed", source);
            }
        } else if (data.isPaid()) {
            act.refreshPurchasedContent();
            Intent intent = new Intent("content_purchased");
            // A local broadcast reaches only receivers registered in this app's process for the
            // content_purchased action.
            LocalBroadcastManager.getInstance(act.context).sendBroadcast(intent);
            TextUtils.isEmpty(act.userPhoneNumber);
            // When the activity has no support number, a built-in number is used instead. Either
            // value is formatted into the success_statement string and rendered as HTML.
            String supportNumber = !TextUtils.isEmpty(act.supportNumber) ? act.supportNumber : "5550100100";
            act.binding.getSuccessView().tvSuccessStatement.setText(CommonUtil.Companion.fromHtml(act.getString(com.valmerix.R.string.success_statement, supportNumber)));
            act.binding.getSuccessView().getRootLayout().setVisibility(View.VISIBLE);
            Toast.makeText(act.context, "Transaction Successful", Toast.LENGTH_LONG).show();
            
            if (data.getUserProfile() != null) {
                // The old cached profile is cleared first, and the purchase info is stripped from
                // the response's profile, so the stored profile carries no purchase info from this
                // response.
                if (act.userCache.getUserProfile() != null) act.userCache.clearUserProfile();
                if (data.getUserProfile().getPurchaseInfo() != null) data.getUserProfile().setPurchaseInfo(null);
                act.userCache.setUserProfile(data.getUserProfile());
            } else {
                // When the response has no profile, user info is fetched with the user id and
                // token returned alongside the transaction.
                UnAttemptedTestActivity.fetchUserInfo(act, data.getUserId(), data.getToken());
            }
            
            // A second fetch runs 5000 ms later on every paid path, whether or not the response
            // carried a profile. The Handler uses the calling thread's Looper.
            new Handler().postDelayed(() -> UnAttemptedTestActivity.fetchUserInfo(act, false, false), 5000);
            
            Bundle bundle = new Bundle();
            bundle.putString("CatName", act.catName);
            act.analytics.logEvent("Success_Screen_Visit", bundle);
            
            UserProfile userProfile = act.userCache.getUserProfile();
            // A user whose phone is verified is not asked again. Otherwise the contact form opens
            // when the number_already_verified flag is set, and Truecaller is tried first when not,
            // with PhoneVerifyActivity as the fallback.
            if ((userProfile == null || !userProfile.isPhoneVerified()) && act.prefs.getBoolean("number_already_verified", false)) {
                Intent i = new Intent(act.context, PhoneVerifyActivity.class);
                i.putExtra("isSuccess", true);
                i.putExtra("header", "Please share your contact details to receive the confirmation message");
                i.putExtra("BundleTitle", bundleTitle);
                i.putExtra("BundleIcon", bundleIcon);
                act.startActivity(i);
            } else if (userProfile == null || !userProfile.isPhoneVerified()) {
                TruecallerSDK tsdk = TruecallerSdkHolder.getInstance(act.context);
                if (tsdk.isUsable()) {
                    // When the Truecaller SDK reports it is usable, a view event is logged and the
                    // profile request is started with the activity.
                    act.analytics.logEvent("Phone_truecaller_view", null);
                    tsdk.getUserProfile(act);
                } else {
                    Intent i2 = new Intent(act.context, PhoneVerifyActivity.class);
                    i2.putExtra("isSuccess", true);
                    i2.putExtra("header", "Please share your contact details to receive the confirmation message");
                    i2.putExtra("BundleTitle", bundleTitle);
                    i2.putExtra("BundleIcon", bundleIcon);
                    act.startActivity(i2);
                }
            }
        }
    }
}
