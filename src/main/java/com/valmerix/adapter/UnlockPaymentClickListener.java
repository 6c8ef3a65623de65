/*
 * Click handler for a payment-gateway option in a bottom sheet opened from a
 * PaymentOptionsAdapter. On a click it logs an analytics event, dismisses the sheet and starts
 * PaymentOptionActivity for a result, filling the intent from the adapter's purchase fields and
 * the chosen gateway. Several extra keys take differently named adapter fields, so the receiving
 * screen reads the same keys whichever adapter started it.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.view.View;

import com.valmerix.activity.PaymentOptionActivity;
import com.valmerix.datamodels.SubscriptionPaymentData;

public final class UnlockPaymentClickListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final SubscriptionPaymentData.DefaultPaymentGateway gateway;
    /**
     * Adapter whose current field values are copied into the intent when the click happens.
     */
    public final PaymentOptionsAdapter host;

    public UnlockPaymentClickListener(PaymentOptionsAdapter paymentOptionsAdapter, com.google.android.material.bottomsheet.BottomSheetDialog dialog, SubscriptionPaymentData.DefaultPaymentGateway gateway) {
        this.host = paymentOptionsAdapter;
        this.dialog = dialog;
        this.gateway = gateway;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PaymentOptionsAdapter paymentOptionsAdapter = this.host;
        paymentOptionsAdapter.analytics.logEvent("App_unlock_SubPop_Others", null);
        // The sheet is dismissed before the new screen starts, so it is gone when the user comes
        // back.
        this.dialog.dismiss();
        Intent intent = new Intent(paymentOptionsAdapter.activity, PaymentOptionActivity.class);
        intent.putExtra("purchaseType", paymentOptionsAdapter.purchasedType);
        intent.putExtra("courseId", paymentOptionsAdapter.courseId);
        // The adapter's payment category id and name fill the catId and catName keys.
        intent.putExtra("catId", paymentOptionsAdapter.paymentCatId);
        intent.putExtra("catName", paymentOptionsAdapter.paymentCatName);
        intent.putExtra("inviteCode", paymentOptionsAdapter.inviteToken);
        // An empty string is sent as 0.0, for example "" becomes 0.0 and "250" becomes 250.0; a
        // non-numeric value makes parseDouble throw, and a null one fails on equals.
        intent.putExtra("actualAmount", !paymentOptionsAdapter.actualAmount.equals("") ? Double.parseDouble(paymentOptionsAdapter.actualAmount) : 0.0d);
        intent.putExtra("finalAmount", !paymentOptionsAdapter.finalAmount.equals("") ? Double.parseDouble(paymentOptionsAdapter.finalAmount) : 0.0d);
        intent.putExtra("currencyType", paymentOptionsAdapter.currencyType);
        intent.putExtra("currencySymbol", paymentOptionsAdapter.currencySymbol);
        // The bundle end date goes under the subscriptionValidDate key.
        intent.putExtra("subscriptionValidDate", paymentOptionsAdapter.bundleEndDate);
        intent.putExtra("GiftName", paymentOptionsAdapter.giftName);
        intent.putExtra("GiftEmail", paymentOptionsAdapter.giftEmail);
        intent.putExtra("GiftPhn", paymentOptionsAdapter.giftPhone);
        intent.putExtra("bundleId", paymentOptionsAdapter.bundleId);
        intent.putExtra("bundleTitle", paymentOptionsAdapter.bundleTitle);
        intent.putExtra("bundleImage", paymentOptionsAdapter.bundleImage);
        intent.putExtra("defaultPaymentGateway", this.gateway);
        // Request code 101 sends the result back to the adapter's activity through
        // onActivityResult.
        paymentOptionsAdapter.activity.startActivityForResult(intent, 101);
    }
}
