/*
 * Handles the PhonePe choice in a bottom sheet owned by a LiveClassAdapter. It closes the sheet,
 * logs an analytics event, then starts payment option 4 with the purchase details stored on the
 * adapter. A missing profile or an unverified phone gets a toast instead. When the adapter's
 * paymentFlow is 8 the purchase goes to SubCourseActivity__'s startPurchase; any other flow goes
 * through PaymentUtil.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.View;

import com.valmerix.activity.SubCourseActivity__;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.ToastUtil;

public final class SubCoursePhonePeClickListener implements View.OnClickListener {

    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final PaymentUtil paymentUtil;
    public final LiveClassAdapter owner;

    public SubCoursePhonePeClickListener(LiveClassAdapter liveClassAdapter, com.google.android.material.bottomsheet.BottomSheetDialog dialog, PaymentUtil paymentUtil2) {
        this.owner = liveClassAdapter;
        this.dialog = dialog;
        this.paymentUtil = paymentUtil2;
    }

    @Override
    public final void onClick(View view) {
        // The sheet is dismissed before any check, so it closes even when no payment starts.
        dialog.dismiss();
        LiveClassAdapter adapter = owner;
        adapter.firebaseAnalytics.logEvent("App_unlock_SubPop_PhonePe", null);
        UserProfile userProfile = adapter.userCacheManager.getUserProfile();
        Activity activity = adapter.activity;

        if (userProfile == null || !adapter.userCacheManager.getUserProfile().isPhoneVerified()) {
            ToastUtil.showToast(activity, "Phone number is required to proceed with the selected payment option.");
        } else if (adapter.paymentFlow == 8) {
            if (activity instanceof SubCourseActivity__) {
                SubCourseActivity__ subcourse = (SubCourseActivity__) activity;
                if (subcourse != null) {
                    subcourse.startPurchase(4, adapter.itemId, adapter.planId, adapter.altPlanId, adapter.planTitle, adapter.planType, adapter.altItemId, adapter.sourceScreen, adapter.referenceId, adapter.referenceType, adapter.referenceSource);
                }
            }
        } else {
            // An empty priceText is sent as 0. Other text goes through Double.parseDouble, which
            // throws NumberFormatException if it is not numeric. planId fills both the third and
            // the fourth arguments.
            paymentUtil.startPayment(4,
                    adapter.itemId,
                    adapter.planId,
                    adapter.planId,
                    adapter.planTitle,
                    adapter.planType,
                    adapter.sourceScreen,
                    adapter.couponCode,
                    (adapter.priceText.equals("")) ? 0 : Double.parseDouble(adapter.priceText),
                    adapter.referenceId,
                    adapter.referenceType,
                    adapter.referenceSource);
        }
    }
}
