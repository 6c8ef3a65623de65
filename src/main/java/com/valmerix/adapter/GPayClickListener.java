/*
 * Handles the GPay choice in a payment bottom sheet opened from UnAttemptedTestsAdapter. It
 * dismisses the sheet, logs an analytics event, and goes no further unless the cached user profile
 * exists and has a phone number. When the adapter's attemptCount is 8, it hands the adapter's
 * user, session and locale values to the hosting UnAttemptedTestActivity's subscription payment.
 * Otherwise it passes the same values to PaymentUtil.startPayment. Both paths pass 3 as the first
 * argument, and the listener reads every value from the adapter at click time.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.View;

import com.valmerix.activity.UnAttemptedTestActivity;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.ToastUtil;

public final class GPayClickListener implements View.OnClickListener {
    public final UnAttemptedTestsAdapter adapter;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public final PaymentUtil paymentUtil;

    public GPayClickListener(UnAttemptedTestsAdapter unAttemptedTestsAdapter, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet, PaymentUtil paymentUtil) {
        this.adapter = unAttemptedTestsAdapter;
        this.bottomSheet = bottomSheet;
        this.paymentUtil = paymentUtil;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.bottomSheet.dismiss();
        this.adapter.analytics.logEvent("PayScr_Gpay", null);
        UserProfile userProfile = this.adapter.userCache.getUserProfile();
        Activity activity = this.adapter.activity;
        // The sheet is already dismissed and the event already logged when this check stops the
        // flow with a toast.
        if (userProfile == null || !userProfile.hasPhoneNumber()) {
            ToastUtil.show(activity, "Phone number is required to proceed with the selected payment option.");
            return;
        }
        if (this.adapter.attemptCount == 8) {
            // If the adapter's activity is not an UnAttemptedTestActivity, this branch does
            // nothing.
            if (activity instanceof UnAttemptedTestActivity) {
                UnAttemptedTestActivity unAttemptedTestActivity = (UnAttemptedTestActivity) activity;
                String userId = this.adapter.userId;
                String userName = this.adapter.userName;
                String userEmail = this.adapter.userEmail;
                int lastIndex = this.adapter.lastIndex;
                String locale = this.adapter.locale;
                String sessionToken = this.adapter.sessionToken;
                int mode = this.adapter.mode;
                String currencyCode = this.adapter.currencyCode;
                String source = this.adapter.source;
                String referrer = this.adapter.referrer;
                if (unAttemptedTestActivity != null) {
                    unAttemptedTestActivity.startSubscriptionPayment(3, userId, userName, userEmail, lastIndex, locale, sessionToken, mode, currencyCode, source, referrer);
                }
            }
        } else {
            PaymentUtil payment = this.paymentUtil;
            String userId = this.adapter.userId;
            String userName = this.adapter.userName;
            // Both name arguments of startPayment receive the same userName.
            String secondName = this.adapter.userName;
            int lastIndex = this.adapter.lastIndex;
            String locale = this.adapter.locale;
            // This path takes mode and lastIndex as strings, while the subscription path takes
            // them as ints.
            String mode = String.valueOf(this.adapter.mode);
            String deviceId = this.adapter.deviceId;
            // An empty appVersion becomes 0.0 and "2.5" becomes 2.5. A non-numeric version throws
            // NumberFormatException, and a null one throws on equals.
            double parsedVersion = !this.adapter.appVersion.equals("") ? Double.parseDouble(this.adapter.appVersion) : 0.0d;
            String currencyCode = this.adapter.currencyCode;
            String source = this.adapter.source;
            String referrer = this.adapter.referrer;
            payment.startPayment(3, userId, userName, secondName, String.valueOf(lastIndex), locale, mode, deviceId, parsedVersion, currencyCode, source, referrer);
        }
    }
}
