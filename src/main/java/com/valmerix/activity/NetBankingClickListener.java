/*
 * Starts a net-banking payment from PaymentOptionActivity. It disables the tapped view, refreshes
 * the cached user, records the payment label and logs an event. It then either starts the Razorpay
 * flow, only when the profile check passes, or fetches a transaction id through the activity's
 * other static path; both paths receive AppConstants.NET_BANKING.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.constant.AppConstants;
import com.valmerix.util.CommonUtil;

public final class NetBankingClickListener implements View.OnClickListener {
    public final PaymentOptionActivity activity;

    public NetBankingClickListener(PaymentOptionActivity paymentOptionActivity) {
        this.activity = paymentOptionActivity;
    }

    @Override
    public final void onClick(View view) {
        PaymentOptionActivity paymentOptionActivity = this.activity;
        paymentOptionActivity.disableButtonClick(view);
        paymentOptionActivity.currentUserCache = paymentOptionActivity.userCacheManager.getCurrentUser();
        paymentOptionActivity.selectedPaymentLabel = "Netbanking";
        paymentOptionActivity.firebaseAnalytics.logEvent("Sub_intrnl_pay_NetBanking_click", null);
        if (paymentOptionActivity.isRazorPaySupported) {
            String tag = CommonUtil.TAG;
            if (CommonUtil.Companion.isProfileComplete(paymentOptionActivity.sharedPreferences, paymentOptionActivity.userCacheManager, paymentOptionActivity)) {
                PaymentOptionActivity.startRazorPayPayment(paymentOptionActivity, AppConstants.NET_BANKING);
            }
        } else {
            PaymentOptionActivity.fetchPayUBizTransactionId(paymentOptionActivity, AppConstants.NET_BANKING);
        }
    }
}
