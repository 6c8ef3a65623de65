/*
 * Runs the payment option screen's two-step payment flow through text callbacks. onFirstText
 * stores the transaction id and passes it to payUtilUseCases.initiatePayment, along with course,
 * category, purchase, referral, gift, bundle and channel details. onSecondText opens the returned
 * payment URL in a single fixed app for a result. onEmpty does nothing.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.net.Uri;

import com.valmerix.callback.TextCallback;
import com.valmerix.customViews.LoadingDialog;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.util.CommonUtil;

public final class PaymentOptionCallback implements TextCallback {
    public final PaymentOptionActivity activity;

    public PaymentOptionCallback(PaymentOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEmpty() {
    }

    @Override
    public final void onFirstText(String txnId) {
        this.activity.txnId = txnId;
        String commonTag = CommonUtil.TAG;
        // Converts the selected payment type into the PaymentThrough value sent below.
        String paymentThrough = CommonUtil.Companion.getPaymentThrough(this.activity.selectedPaymentType);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(this.activity.userCacheManager.getToken(), "token"); builder.add("YOUR_API_KEY", "apiKey");
        builder.add(this.activity.txnId, "txnid");
        builder.add(this.activity.courseId, "CourseId");
        builder.add("", "contentType");
        builder.add("", "ContentId");
        builder.add(this.activity.catId, "CatId");
        builder.add(this.activity.catName, "CatName");
        builder.add(this.activity.purchaseType, "PurchasedType");
        builder.add(this.activity.inviteCode, "ReferralCode");
        builder.add(paymentThrough, "PaymentThrough");
        builder.add(this.activity.giftName, "GiftName");
        builder.add(this.activity.giftEmail, "GiftEmail");
        builder.add(this.activity.giftPhone, "GiftPhn");
        CommonParams params = new CommonParams(builder.add(this.activity.bundleId, "bundleid"));
        params.getParams().toString();
        this.activity.payUtilUseCases.initiatePayment(params.getParams());
    }

    @Override
    public final void onSecondText(String paymentUrl) {
        try {
            LoadingDialog.dismissLoading();
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(paymentUrl));
            // Limiting the intent to one package means no chooser appears. If that app is missing,
            // the launch throws and the error is caught and printed, with the loading dialog
            // already gone.
            intent.setPackage("com.phonepe.app");
            // The activity must match request code 777 in onActivityResult to read this payment's
            // outcome.
            this.activity.startActivityForResult(intent, 777);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
