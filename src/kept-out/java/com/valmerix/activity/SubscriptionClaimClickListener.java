/*
 * Handles the claim button of the subscription popup: logs the click, then asks the activity to
 * apply a fixed coupon code with "0" as the second argument.
 */
package com.valmerix.activity;

import android.text.TextUtils;
import android.view.View;

import com.valmerix.callback.ViewCallback;

public final class SubscriptionClaimClickListener implements ViewCallback {
    public final SubscriptionPaymentActivity_Depricated activity;

    public SubscriptionClaimClickListener(SubscriptionPaymentActivity_Depricated subscriptionPaymentActivity) {
        this.activity = subscriptionPaymentActivity;
    }

    @Override // com.valmerix.callback.ViewCallback
    public final void onItemAction(int i, View view) {
        this.activity.firebaseAnalytics.logEvent("Sub_halfScr_popup_1_claim_btn_click", null);
        if (TextUtils.isEmpty(this.activity.payableAmount)) {
            this.activity.applyCoupon("EDRV250", "0");
            return;
        }
        // An amount that is not a number makes Double.valueOf throw NumberFormatException.
        double doubleValue = Double.valueOf(this.activity.payableAmount).doubleValue();
        // The coupon is skipped only when the coupon-applied view is visible and the amount is at
        // least 250. For example, 300 with that view shown skips it, while 200, or any amount with
        // the view hidden, applies it.
        if (this.activity.binding.couponLayout.couponAppliedView.getVisibility() != 0 || !(doubleValue >= 250.0d)) {
            this.activity.applyCoupon("EDRV250", "0");
        }
    }
}
