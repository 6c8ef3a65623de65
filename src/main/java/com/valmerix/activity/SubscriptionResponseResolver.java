/*
 * Turns the subscription status reply into an activity result for PaymentOptionActivity. Status
 * 200 returns RESULT_OK with the transaction id. Any other status returns code 3 with the id and
 * whichever payment and gift details are set. The activity then finishes.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.valmerix.datamodels.WebUrlResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class SubscriptionResponseResolver extends ResponseResolver<WebUrlResponse> {
    public final PaymentOptionActivity activity;

    @Override
    public final void onError(APIError error) {
        error.getMessage();
    }

    @Override
    public void success(WebUrlResponse webUrlResponse) {
        // A null reply sets no result and leaves the activity open.
        if (webUrlResponse != null) {
            Intent intent = new Intent();
            intent.putExtra("txnId_Edu", activity.txnId);
            if (webUrlResponse.getStatusCode() == 200) {
                activity.setResult(Activity.RESULT_OK, intent);
            }else {
                // Empty or null values are left out, so the caller only sees extras that were
                // filled.
                if (!TextUtils.isEmpty(activity.selectedPaymentLabel)) {
                    intent.putExtra("paymentOptionInString", activity.selectedPaymentLabel);
                }
                if (!TextUtils.isEmpty(activity.giftEmail)) {
                    intent.putExtra("GiftEmail", activity.giftEmail);
                }
                if (!TextUtils.isEmpty(activity.giftName)) {
                    intent.putExtra("GiftName", activity.giftName);
                }
                if (!TextUtils.isEmpty(activity.giftPhone)) {
                    intent.putExtra("GiftPhn", activity.giftPhone);
                }
                activity.setResult(3, intent);
            }
            // setResult comes before finish so the caller receives the chosen result.
            activity.finish();
        }
    }

    public SubscriptionResponseResolver(PaymentOptionActivity paymentOptionActivity, Activity context, String tag) {
        super(context, true, true, "SubscriptionResponseFromPayTm", tag);
        this.activity = paymentOptionActivity;
    }
}
