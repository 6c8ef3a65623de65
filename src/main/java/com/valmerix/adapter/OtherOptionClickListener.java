package com.valmerix.adapter;

import android.content.Intent;
import android.view.View;

import com.valmerix.activity.PaymentOptionActivity;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * "Other options" card of the locked-test sheet: dismisses the sheet and opens the payment screen
 * with the stored plan the sheet offered (read into the unattempted tests adapter when it opened).
 */
public final class OtherOptionClickListener implements View.OnClickListener {
    public final UnAttemptedTestsAdapter adapter;
    public final BottomSheetDialog dialog;
    public final SubscriptionPaymentData.DefaultPaymentGateway gateway;

    public OtherOptionClickListener(UnAttemptedTestsAdapter adapter, BottomSheetDialog dialog, SubscriptionPaymentData.DefaultPaymentGateway gateway) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.gateway = gateway;
    }

    @Override
    public final void onClick(View view) {
        adapter.analytics.logEvent("App_unlock_SubPop_Others", null);
        dialog.dismiss();
        Intent intent = new Intent(adapter.activity, PaymentOptionActivity.class);
        intent.putExtra("purchaseType", adapter.purchasedType);
        intent.putExtra("courseId", adapter.paymentCourseId);
        intent.putExtra("catId", adapter.paymentCatId);
        intent.putExtra("catName", adapter.paymentCatName);
        intent.putExtra("inviteCode", adapter.inviteToken);
        intent.putExtra("actualAmount", parseAmount(adapter.actualAmount));
        intent.putExtra("finalAmount", parseAmount(adapter.finalAmount));
        intent.putExtra("currencyType", adapter.currencyType);
        intent.putExtra("currencySymbol", adapter.currencySymbol);
        intent.putExtra("subscriptionValidDate", adapter.bundleEndDate);
        intent.putExtra("GiftName", adapter.giftName);
        intent.putExtra("GiftEmail", adapter.giftEmail);
        intent.putExtra("GiftPhn", adapter.giftPhone);
        // startPosition holds the stored payment bundle id, courseId the bundle title and
        // subjectName the bundle image (see UnlockTestClickListener).
        intent.putExtra("bundleId", adapter.startPosition);
        intent.putExtra("bundleTitle", adapter.courseId);
        intent.putExtra("bundleImage", adapter.subjectName);
        intent.putExtra("defaultPaymentGateway", gateway);
        adapter.activity.startActivityForResult(intent, 101);
    }

    /** An empty or missing amount is 0. */
    private static double parseAmount(String amount) {
        return amount == null || amount.isEmpty() ? 0.0d : Double.parseDouble(amount);
    }
}
