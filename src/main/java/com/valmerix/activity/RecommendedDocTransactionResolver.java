package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.customViews.LoadingDialog;
import com.valmerix.datamodels.GiftDetails;
import com.valmerix.datamodels.TransactionDetails;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.sdkSingletonClasses.TruecallerSdkHolder;

/**
 * Checks the transaction after a payment on the recommended docs screen (fetchTransactionDetails)
 * and shows the success panel or, for a gift purchase, the gift dialog; then, as on the tests
 * screen (TransactionDetailsResolver2), refreshes the user and asks for the contact details.
 */
public final class RecommendedDocTransactionResolver extends ResponseResolver<TransactionDetails> {
    public final RecommendedDocActivity activity;
    public final String amount;
    public final String transactionId;

    public RecommendedDocTransactionResolver(RecommendedDocActivity activity, Activity context, String params, String amount, String transactionId) {
        super(context, true, true, "GetTransactionDetailsAfterPayment", params);
        this.activity = activity;
        this.amount = amount;
        this.transactionId = transactionId;
    }

    @Override
    public void failure(APIError error) {
        activity.dismissProgress();
        LoadingDialog.dismissLoader();
    }

    @Override
    public void success(TransactionDetails details) {
        RecommendedDocActivity activity = this.activity;
        String bundleTitle = details.getBundleTitle() != null ? details.getBundleTitle() : "";
        activity.dismissProgress();
        if (LoadingDialog.isLoaderShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
            LoadingDialog.dismissLoader();
        }
        // A gift purchase only shows the gift dialog.
        if (details.isGift()) {
            GiftDetails gift = new GiftDetails();
            gift.setGiftName(details.getGiftName());
            gift.setGiftEmail(details.getGiftEmail());
            gift.setGiftPhone(details.getGiftPhone());
            gift.setGiftCode(details.getGiftCode());
            gift.setRedeemLink(details.getGiftLink());
            RecommendedDocActivity.showGiftSuccessDialog(activity, gift, bundleTitle);
            return;
        }
        Toast.makeText(activity, "Transaction Successful", Toast.LENGTH_LONG).show();
        activity.binding.paymentSuccess.rlPaymentSuccess.setVisibility(android.view.View.VISIBLE);
        // A partner course that is not the app's own content sends the partner broadcast with the
        // bundle id; everything else sends content_purchased.
        if (!details.isOwnContent() && details.isPartnerCourse()) {
            Intent intent = new Intent("partner_course_purchased");
            intent.putExtra("bundleId", activity.bundleId);
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        } else {
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("content_purchased"));
        }
        // Fresh user data from the server replaces the cache (pending data cleared first).
        if (details.getUserData() != null) {
            if (activity.userCacheManager.getUserData() != null) {
                activity.userCacheManager.clearUserData();
            }
            if (details.getUserData().getPendingData() != null) {
                details.getUserData().setPendingData(null);
            }
            activity.userCacheManager.setUserData(details.getUserData());
        }
        new Handler().postDelayed(() -> RecommendedDocActivity.refreshUserInfo(activity, false, true), 5000L);
        Bundle bundle = new Bundle();
        bundle.putString("CatName", activity.catName);
        activity.firebaseAnalytics.logEvent("Success_Screen_Visit", bundle);
        // Contact details: the form when a verification is needed or the number is already
        // verified; otherwise Truecaller first when usable, with the same form as fallback.
        UserProfile userProfile = activity.userCacheManager.getUserData();
        if ((userProfile != null && userProfile.isPhoneVerificationNeeded()) || activity.preferences.getBoolean("number_already_verified", false)) {
            openContactForm(activity);
        } else {
            activity.truecallerSdk = TruecallerSdkHolder.getInstance(activity);
            if (activity.truecallerSdk.isUsable()) {
                activity.firebaseAnalytics.logEvent("Phone_truecaller_view", null);
                activity.truecallerSdk.getUserProfile(activity);
            } else {
                openContactForm(activity);
            }
        }
    }

    private static void openContactForm(RecommendedDocActivity activity) {
        Intent intent = new Intent(activity, PhoneVerifyActivity.class);
        intent.putExtra("isSuccess", false);
        intent.putExtra("header", "Please share your contact details so that we can get back to you");
        intent.putExtra("BundleTitle", activity.bundleTitle == null ? "" : activity.bundleTitle);
        intent.putExtra("BundleIcon", activity.bundleImage == null ? "" : activity.bundleImage);
        activity.startActivity(intent);
    }
}
