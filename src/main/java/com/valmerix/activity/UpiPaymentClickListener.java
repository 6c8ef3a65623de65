/*
 * Click handler for the UPI choice on the payment option screen. It disables the clicked view,
 * logs the UPI click and records "UPI" as the selected label. When Razorpay is supported, it
 * starts a Razorpay payment in UPI mode, but only if the user details validate. Otherwise it
 * fetches a PayU transaction id for UPI mode.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.constant.AppConstants;
import com.valmerix.util.CommonUtil;

public final class UpiPaymentClickListener implements View.OnClickListener {
    public final PaymentOptionActivity activity;
    public UpiPaymentClickListener(PaymentOptionActivity activityRef) { this.activity = activityRef; }
    @Override
    public final void onClick(View v) {
        PaymentOptionActivity act = this.activity;
        act.disableButtonClick(v);
        act.firebaseAnalytics.logEvent("Sub_intrnl_pay_UPI_click", null);
        act.selectedPaymentLabel = "UPI";
        if (act.isRazorPaySupported) {
            // If validation of the user details fails, no payment is started from this click.
            if (CommonUtil.Companion.validateUserDetails(act.sharedPreferences, act.userCacheManager, act)) {
                PaymentOptionActivity.startRazorPayPayment(act, AppConstants.upiPaymentMode);
            }
        } else {
            PaymentOptionActivity.fetchPayUBizTransactionId(act, AppConstants.upiPaymentMode);
        }
    }
}
