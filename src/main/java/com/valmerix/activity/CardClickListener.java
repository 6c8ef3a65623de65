package com.valmerix.activity;

import android.view.View;

import com.valmerix.constant.AppConstants;
import com.valmerix.util.CommonUtil;

/**
 * The card option of the international payment options, the twin of NetBankingClickListener:
 * Razorpay's card checkout where the currency allows it (with a complete profile), PayU otherwise.
 */
public final class CardClickListener implements View.OnClickListener {
    public final PaymentOptionActivity activity;

    public CardClickListener(PaymentOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.disableButtonClick(view);
        activity.currentUserCache = activity.userCacheManager.getCurrentUser();
        activity.selectedPaymentLabel = "Card";
        activity.firebaseAnalytics.logEvent("Sub_intrnl_pay_Card_click", null);
        if (activity.isRazorPaySupported) {
            if (CommonUtil.Companion.isProfileComplete(activity.sharedPreferences, activity.userCacheManager, activity)) {
                PaymentOptionActivity.startRazorPayPayment(activity, AppConstants.CARD_INT_OPTION);
            }
        } else {
            PaymentOptionActivity.fetchPayUBizTransactionId(activity, AppConstants.CARD_INT_OPTION);
        }
    }
}
