package com.valmerix.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;

import com.valmerix.customViews.LoadingDialog;
import com.valmerix.datamodels.PaymentResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.PaymentUtil;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * Completes a Razorpay payment of the recommended docs screen (verifyRazorpayPayment): on status
 * 200 the purchase is logged with the amount and currency saved before the payment, and the
 * transaction is then confirmed (fetchTransactionDetails); below Android R only after 5 seconds,
 * as the screen's other payment result path does.
 */
public final class CompletePaymentResolver extends ResponseResolver<PaymentResponse> {
    public final RecommendedDocActivity activity;

    public CompletePaymentResolver(Activity context, RecommendedDocActivity activity, String params) {
        super(context, true, true, "Subscription_RazorPay_Complete", params);
        this.activity = activity;
    }

    @Override
    public void success(PaymentResponse response) {
        RecommendedDocActivity activity = this.activity;
        // The stored transaction id is cleared whatever the answer.
        activity.preferences.edit().putString("payment_transactionId", "").apply();
        if (response == null) {
            return;
        }
        activity.dismissProgress();
        if (response.getStatusCode() == 200) {
            activity.finalAmount = activity.preferences.getString("payment_final_amount", "");
            activity.currencyType = activity.preferences.getString("payment_currency_type", "");
            activity.facebookLogger.logPurchase(BigDecimal.valueOf(Double.parseDouble(activity.finalAmount)), Currency.getInstance(activity.currencyType.toUpperCase()), activity.facebookBundle);
            activity.firebaseAnalytics.logEvent("purchase", activity.firebaseBundle);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.fetchTransactionDetails(activity.transactionId, activity.finalAmount, false);
            } else {
                LoadingDialog.showLoader(activity);
                new Handler().postDelayed(() -> activity.fetchTransactionDetails(activity.transactionId, activity.finalAmount, false), 5000L);
            }
            new PaymentUtil(activity).onPaymentCompleted();
        } else if (LoadingDialog.isLoaderShowing() && !activity.isFinishing() && !activity.isDestroyed()) {
            LoadingDialog.dismissLoader();
        }
    }

    @Override
    public final void onFailure(APIError error) {
        activity.dismissProgress();
    }
}
