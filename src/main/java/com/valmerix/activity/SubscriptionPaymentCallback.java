/*
 * Handles the reply that starts a subscription payment. If the reply has a payment URL, it is
 * opened in a custom tab and nothing else runs. Otherwise the activity refreshes its user cache,
 * records the card label and an analytics event, and starts one of two in-app gateway flows chosen
 * by the default gateway's id.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.text.TextUtils;

import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.datamodels.payment.GatewayPaymentDetails;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabsUtilsKt;

public final class SubscriptionPaymentCallback extends ResponseResolver<GatewayPaymentDetails> {
    public final PaymentOptionActivity activity;

    public SubscriptionPaymentCallback(PaymentOptionActivity paymentOptionActivity, Activity paymentOptionActivity2, String str) {
        super(paymentOptionActivity2, true, true, "Subscription_PayUBiz", str);
        this.activity = paymentOptionActivity;
    }

    @Override
    public final void onError(APIError aPIError) {
    }

    @Override
    public void success(GatewayPaymentDetails paymentDetails2) {
        if (!TextUtils.isEmpty(paymentDetails2.getPaymentUrl())) {
            CustomTabsUtilsKt.openCustomTab(this.activity, paymentDetails2.getPaymentUrl());
            return;
        }
        this.activity.currentUserCache = this.activity.userCacheManager.getUserCache();
        PaymentOptionActivity paymentOptionActivity = this.activity;
        paymentOptionActivity.selectedPaymentLabel = "Pay via Card";
        paymentOptionActivity.firebaseAnalytics.logEvent("PayScr_DebitCredit", null);
        SubscriptionPaymentData.DefaultPaymentGateway defaultPaymentGateway = this.activity.defaultPaymentGateway;
        // Gateway id 8 first asks CommonUtil.canProceedWithPayment and starts nothing if it
        // refuses. A null default gateway or any other id goes to the transaction-id fetch below.
        // Both calls pass 0 as the second argument.
        if (defaultPaymentGateway != null && defaultPaymentGateway.getGatewayId().intValue() == 8) {
            String str = CommonUtil.TAG;
            if (CommonUtil.Companion.canProceedWithPayment(this.activity.sharedPreferences, this.activity.userCacheManager, this.activity)) {
                PaymentOptionActivity.startRazorPayPayment(this.activity, 0);
            }
            return;
        }
        PaymentOptionActivity.fetchPayUBizTransactionId(this.activity, 0);
    }
}
