/*
 * Receives the PayU Google Pay initialisation result for a PaymentOptionActivity. Success only
 * sets the activity's isGPayAvailable flag. Failure builds an error dialog, stores it in the
 * activity's dialog field and shows it only while the activity is alive. Confirming the dialog
 * cancels the payment screen, passing back any non-empty selection and gift details.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.payu.gpay.callbacks.PayUGPayCallback;

class PaymentOptionActivity$39 extends PayUGPayCallback {
    public final PaymentOptionActivity activity;


    @Override
    public void onPaymentInitialisationFailure(int errorCode, String description) {
        PaymentOptionActivity paymentActivity = this.activity;
        // The dialog sends the payment label and gift details back with RESULT_CANCELED,
        // then closes the payment screen.
        paymentActivity.dialog = new AlertDialog.Builder(paymentActivity).setTitle("Error Code: " + errorCode).setMessage(description).setPositiveButton("OKAY", new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent();
                // Each extra is added only when non-empty, so the receiving screen finds missing
                // keys rather than empty strings.
                if (!TextUtils.isEmpty(activity.selectedPaymentLabel)) {
                    intent.putExtra("paymentOptionInString", activity.selectedPaymentLabel);
                }
                if (!TextUtils.isEmpty(activity.giftEmail)) {
                    intent.putExtra("GiftEmail", activity.giftEmail);
                }
                if (!TextUtils.isEmpty(activity.giftName)) {
                    intent.putExtra("GiftName", activity.giftName);
                }
                if (!TextUtils.isEmpty(activity.giftPhone)) {
                    intent.putExtra("GiftPhn", activity.giftPhone);
                }
                activity.setResult(Activity.RESULT_CANCELED, intent);
                activity.finish();
            }
        }).create();
        // Showing a dialog on a finishing or destroyed activity can throw
        // WindowManager.BadTokenException, so in that case the dialog is built but not shown.
        if (!paymentActivity.isFinishing() && !paymentActivity.isDestroyed()) {
            paymentActivity.dialog.show();
        }
    }

    public PaymentOptionActivity$39(PaymentOptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPaymentInitialisationSuccess() {
        activity.isGPayAvailable = true;
    }

}
