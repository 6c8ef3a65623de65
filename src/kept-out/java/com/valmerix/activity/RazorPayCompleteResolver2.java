/*
 * Handles the Subscription_RazorPay_Complete response for the subscription payment screen. A null
 * response is ignored. A status of 200 hides the loader, logs the purchase to the events logger
 * and to analytics, shows the success UI and then calls updatePurchaseStatus. Any other status
 * only hides the loader.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import com.valmerix.datamodels.PaymentResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

import java.math.BigDecimal;
import java.util.Currency;

public final class RazorPayCompleteResolver2 extends ResponseResolver<PaymentResponse> {
    public final SubscriptionPaymentActivity_Depricated paymentActivity;
    public RazorPayCompleteResolver2(Activity context, SubscriptionPaymentActivity_Depricated activityRef, String eventName, boolean showProgress) {
        super(context, showProgress, true, "Subscription_RazorPay_Complete", eventName);
        this.paymentActivity = activityRef;
    }


    @Override
    public void success(PaymentResponse paymentResponse) {
        if (paymentResponse != null) {
            Intent i = new Intent();

            SubscriptionPaymentActivity_Depricated payment = paymentActivity;
            i.putExtra("txnId", payment.transactionId);

            if (paymentResponse.getStatus() == 200) {
                payment.hideLoader();
                // Currency.getInstance throws for a code that is not a valid ISO 4217 code once
                // upper-cased. For example, "inr" becomes "INR" and is accepted.
                payment.eventsLogger.logPurchase(BigDecimal.valueOf(payment.amount), Currency.getInstance(payment.currencyCode.toUpperCase()), payment.purchaseParams);
                payment.firebaseAnalytics.logEvent("purchase", payment.purchaseBundle);
                // From Build.VERSION_CODES.R on, the activity's showPaymentSuccess draws the
                // success screen. Older versions show the success layout and animation directly,
                // then post a follow-up task three seconds later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    payment.showPaymentSuccess(payment.transactionId, String.valueOf(payment.amount), false);
                } else {
                    payment.binding.layoutSuccess.setVisibility(View.VISIBLE);
                    payment.binding.tvSuccessMessage.setText(CommonUtil.Companion.getSuccessMessage(payment));
                    payment.binding.animationView.setVisibility(View.VISIBLE);
                    payment.binding.animationView.playAnimation();
                    // Handler() with no argument binds to the calling thread's Looper, so this
                    // code must run on a thread that has one, such as the main thread.
                    Handler handler1 = new Handler();
                    handler1.postDelayed(new androidx.compose.ui.platform.p(this, 4), 3000);
                }
                payment.updatePurchaseStatus();
            } else {
                payment.hideLoader();
            }
        }
    }

    @Override
    public final void onError(APIError error) {
        error.toString();
    }
}
