/*
 * Handles the PhonePe button of two payment sheets, one owned by a PaymentOptionsAdapter and one
 * by an UnAttemptedTestsAdapter. Each constructor sets exactly one of owner and unAttemptedAdapter
 * and leaves the other null, and onClick branches on which one is set. Both paths close the sheet,
 * log analytics and require a phone on the user's profile. Then, when a flow field equals 8, they
 * hand the purchase to the screen's own method; otherwise they start payment option 4 through
 * PaymentUtil.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.View;

import com.valmerix.activity.RecommendedDocActivity;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.ToastUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.activity.UnAttemptedTestActivity;
import com.valmerix.datamodels.UserProfile;
import android.text.TextUtils;

public final class PhonePeUnlockClickListener implements View.OnClickListener {

    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final PaymentUtil paymentUtil;
    public final PaymentOptionsAdapter owner;

    public PhonePeUnlockClickListener(PaymentOptionsAdapter paymentOptionsAdapter, com.google.android.material.bottomsheet.BottomSheetDialog dialog, PaymentUtil paymentUtil) {
        this.owner = paymentOptionsAdapter;
        this.unAttemptedAdapter = null;
        this.dialog = dialog;
        this.paymentUtil = paymentUtil;
    }

    /** The unattempted tests list's locked-test sheet (PhonePe is payment option 4 there). */
    public final UnAttemptedTestsAdapter unAttemptedAdapter;

    public PhonePeUnlockClickListener(UnAttemptedTestsAdapter unAttemptedTestsAdapter, com.google.android.material.bottomsheet.BottomSheetDialog dialog, PaymentUtil paymentUtil) {
        this.owner = null;
        this.unAttemptedAdapter = unAttemptedTestsAdapter;
        this.dialog = dialog;
        this.paymentUtil = paymentUtil;
    }

    @Override
    public final void onClick(View view) {
        // A non-null unAttemptedAdapter means the second constructor was used; owner is null on
        // that path and is never read.
        if (unAttemptedAdapter != null) {
            onUnAttemptedClick();
            return;
        }
        PaymentOptionsAdapter adapter = owner;
        // The sheet event is logged before the dismiss, and the payment-screen event after it.
        adapter.firebaseAnalytics.logEvent("App_unlock_SubPop_PhonePe", null);
        dialog.dismiss();
        adapter.firebaseAnalytics.logEvent("PayScr_PhonePe", null);
        UserCacheManager userCacheManager = adapter.userCacheManager;
        Activity activity = adapter.activity;

        // This path requires isPhoneVerified. A missing profile or an unverified phone shows a
        // toast and starts nothing.
        if (userCacheManager.getUserProfile() == null || !adapter.userCacheManager.getUserProfile().isPhoneVerified()) {
            ToastUtil.showToast(activity, "Phone number is required to proceed with the selected payment option.");
        } else if (adapter.paymentFlow == 8) {
            // For any other activity type this branch does nothing.
            if (activity instanceof RecommendedDocActivity && activity != null) {
                ((RecommendedDocActivity) activity).startPurchase(4, adapter.itemId, adapter.planId, adapter.altPlanId, adapter.planTitle, adapter.planType, adapter.altItemId, adapter.sourceScreen, adapter.referenceId, adapter.referenceType, adapter.referenceSource);
            }
        } else {
            // planId fills the third and fourth arguments. An empty priceText becomes 0, and text
            // that parseDouble cannot read throws NumberFormatException.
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

    /** The GPay flow of the same sheet (GPayClickListener) with PhonePe's option 4. */
    private void onUnAttemptedClick() {
        UnAttemptedTestsAdapter adapter = unAttemptedAdapter;
        dialog.dismiss();
        adapter.analytics.logEvent("PayScr_PhonePe", null);
        UserProfile userProfile = adapter.userCache.getUserProfile();
        Activity activity = adapter.activity;
        // This path checks only hasPhoneNumber, not verification, and stops after the toast.
        if (userProfile == null || !userProfile.hasPhoneNumber()) {
            ToastUtil.show(activity, "Phone number is required to proceed with the selected payment option.");
            return;
        }
        // The sheet's stored plan (UnlockTestClickListener): startPosition is the bundle id,
        // courseId the bundle title, paymentCourseId the plan's course.
        if (adapter.attemptCount == 8) {
            // Empty strings fill the third and fourth arguments. A screen that is not an
            // UnAttemptedTestActivity gets no call.
            if (activity instanceof UnAttemptedTestActivity) {
                ((UnAttemptedTestActivity) activity).startSubscriptionPayment(4, adapter.paymentCourseId, "", "", adapter.purchasedType,
                        adapter.inviteToken, adapter.currencyType, adapter.startPosition, adapter.giftName, adapter.giftEmail, adapter.giftPhone);
            }
        } else {
            // TextUtils.isEmpty treats a null and an empty finalAmount alike; both give 0.0.
            double price = TextUtils.isEmpty(adapter.finalAmount) ? 0.0d : Double.parseDouble(adapter.finalAmount);
            // startPosition is passed twice, as the second and the tenth arguments, next to the
            // fixed "bundle" and "Unattempted Tests" values.
            paymentUtil.startPayment(4, adapter.startPosition, adapter.paymentCourseId, adapter.paymentCourseId, adapter.courseId,
                    adapter.purchasedType, "Unattempted Tests", adapter.inviteToken, price, adapter.startPosition, "bundle",
                    "Unattempted Tests");
        }
    }
}
