/*
 * Click handler for a payment-gateway option in a bottom sheet opened from a LiveClassAdapter. On
 * a click it logs an analytics event, dismisses the sheet, and starts PaymentOptionActivity with
 * purchase, course, category, pricing, gift and bundle details copied from the host adapter, plus
 * the chosen gateway. It keeps no state of its own beyond the three references given at
 * construction, so the extras reflect the adapter's field values at the moment of the click.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.view.View;

import com.valmerix.activity.PaymentOptionActivity;
import com.valmerix.datamodels.SubscriptionPaymentData;

public final class UnlockPaymentSheetClickListener implements View.OnClickListener {
    /**
     * Sheet that holds the option; it is dismissed before the payment screen is started.
     */
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final SubscriptionPaymentData.DefaultPaymentGateway gateway;
    /**
     * Source of every purchase value put into the intent, read at click time.
     */
    public final LiveClassAdapter host;

    public UnlockPaymentSheetClickListener(LiveClassAdapter liveClassAdapter, com.google.android.material.bottomsheet.BottomSheetDialog dialog, SubscriptionPaymentData.DefaultPaymentGateway gateway) {
        this.host = liveClassAdapter;
        this.dialog = dialog;
        this.gateway = gateway;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LiveClassAdapter liveClassAdapter = this.host;
        // The event is logged with no parameters, before the sheet is dismissed and the next
        // screen starts.
        liveClassAdapter.analytics.logEvent("App_unlock_SubPop_Others", null);
        this.dialog.dismiss();
        Intent intent = new Intent(liveClassAdapter.activity, PaymentOptionActivity.class);
        intent.putExtra("purchaseType", liveClassAdapter.purchaseType);
        intent.putExtra("courseId", liveClassAdapter.courseId);
        intent.putExtra("catId", liveClassAdapter.catId);
        intent.putExtra("catName", liveClassAdapter.catId);
        intent.putExtra("inviteCode", liveClassAdapter.inviteCode);
        // An empty string is sent as 0.0 and any other value is parsed, so "499" becomes 499.0; a
        // non-numeric string makes parseDouble throw, and a null field fails on equals.
        intent.putExtra("actualAmount", !liveClassAdapter.actualAmount.equals("") ? Double.parseDouble(liveClassAdapter.actualAmount) : 0.0d);
        intent.putExtra("finalAmount", !liveClassAdapter.finalAmount.equals("") ? Double.parseDouble(liveClassAdapter.finalAmount) : 0.0d);
        intent.putExtra("currencyType", liveClassAdapter.currencyType);
        intent.putExtra("currencySymbol", liveClassAdapter.currencySymbol);
        intent.putExtra("subscriptionValidDate", liveClassAdapter.subscriptionValidDate);
        intent.putExtra("GiftName", liveClassAdapter.giftName);
        intent.putExtra("GiftEmail", liveClassAdapter.giftEmail);
        intent.putExtra("GiftPhn", liveClassAdapter.giftPhone);
        intent.putExtra("bundleId", liveClassAdapter.bundleId);
        intent.putExtra("bundleTitle", liveClassAdapter.bundleTitle);
        intent.putExtra("bundleImage", liveClassAdapter.bundleImage);
        // The gateway picked in the sheet is sent alongside the amounts, so the payment screen
        // knows which option was chosen.
        intent.putExtra("defaultPaymentGateway", this.gateway);
        // Started for a result with request code 101, so the outcome comes back to the host
        // adapter's activity through onActivityResult.
        liveClassAdapter.activity.startActivityForResult(intent, 101);
    }
}
