/*
 * Turns a tap on the sheet's other-payment card into a PaymentOptionActivity launch: it logs the
 * tap, closes the sheet, copies the plan values held on the TestAdapter into intent extras and
 * starts the screen for a result. The extra keys and request code 101 are what the payment screen
 * and the host activity's result handling receive, so changing a key or the code breaks that
 * hand-off.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.view.View;

import com.valmerix.activity.PaymentOptionActivity;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * "Other options" card of the test list's locked-test sheet: closes the sheet and opens the payment
 * screen with the stored plan (read into the adapter when the sheet opened).
 */
public final class OtherPaymentClickListener implements View.OnClickListener {
    public final TestAdapter host;
    public final BottomSheetDialog dialog;
    public final SubscriptionPaymentData.DefaultPaymentGateway gateway;

    public OtherPaymentClickListener(TestAdapter host, BottomSheetDialog dialog, SubscriptionPaymentData.DefaultPaymentGateway gateway) {
        this.host = host;
        this.dialog = dialog;
        this.gateway = gateway;
    }

    @Override
    public final void onClick(View view) {
        host.analytics.logEvent("App_unlock_SubPop_Others", null);
        dialog.dismiss();
        Intent intent = new Intent(host.activity, PaymentOptionActivity.class);
        // Go by the extra keys, not the TestAdapter field names, to tell what each value is; those
        // fields carry the stored plan while the sheet is open, and the PhonePe card reads them
        // the same way.
        intent.putExtra("purchaseType", host.correctCount);
        intent.putExtra("courseId", host.testTitle);
        intent.putExtra("catId", host.testDuration);
        intent.putExtra("catName", host.testType);
        intent.putExtra("inviteCode", host.examName);
        intent.putExtra("actualAmount", parseAmount(host.language));
        intent.putExtra("finalAmount", parseAmount(host.difficulty));
        intent.putExtra("currencyType", host.subject);
        intent.putExtra("currencySymbol", host.imageUrl);
        intent.putExtra("subscriptionValidDate", host.topic);
        intent.putExtra("GiftName", host.status);
        intent.putExtra("GiftEmail", host.schedule);
        intent.putExtra("GiftPhn", host.instructions);
        intent.putExtra("bundleId", host.maxMarks);
        intent.putExtra("bundleTitle", host.catId);
        intent.putExtra("bundleImage", host.courseName);
        intent.putExtra("defaultPaymentGateway", gateway);
        host.activity.startActivityForResult(intent, 101);
    }

    /** An empty or missing amount is 0. */
    private static double parseAmount(String amount) {
        // Amounts arrive as text, so "49.5" becomes 49.5, while non-numeric text makes
        // Double.parseDouble throw NumberFormatException.
        return amount == null || amount.isEmpty() ? 0.0d : Double.parseDouble(amount);
    }
}
