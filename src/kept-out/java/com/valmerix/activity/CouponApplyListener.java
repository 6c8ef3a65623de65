/*
 * Handles a tap on one coupon in the subscription coupon list by applying that coupon through the
 * payment activity and closing the coupon dialog.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.callback.ViewCallback;
import com.valmerix.datamodels.CouponItem;

import java.util.ArrayList;

public final class CouponApplyListener implements ViewCallback {
    public final CouponListCallback owner;
    public final ArrayList items;

    public CouponApplyListener(CouponListCallback owner, ArrayList items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void onItemAction(int position, View view) {
        CouponListCallback callback = this.owner;
        ArrayList data = this.items;
        SubscriptionPaymentBaseClass activity = callback.activity;
        // Positions outside the list, such as -1, are ignored, so the lookups below cannot go out
        // of range.
        if (position > -1 && position < data.size()) {
            String couponCode = activity.couponCode;
            activity.firebaseAnalytics.logEvent("SubScr_coupon_apply_click", null);
            String id = ((CouponItem) data.get(position)).getId();
            double amount = ((CouponItem) data.get(position)).getAmount();
            activity.decimalFormat.format(amount);
            // applyCoupon receives the coupon's id, not its amount.
            activity.applyCoupon(id);
            // The dismiss is skipped once the activity is finishing, so a dialog being torn down
            // is not touched.
            if (!activity.isFinishing()) activity.couponDialog.dismiss();

        }
    }
}
