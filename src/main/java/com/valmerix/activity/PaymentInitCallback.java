/*
 * Reacts to the PayUGPayCallback initialisation callbacks. On failure it builds an alert dialog
 * titled with the error code, showing the message and an OKAY button that dismisses the dialog.
 */
package com.valmerix.activity;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.payu.gpay.callbacks.PayUGPayCallback;

class PaymentInitCallback extends PayUGPayCallback {
    @Override
    public void onPaymentInitialisationSuccess() {
        throw null;
    }

    @Override
    public void onPaymentInitialisationFailure(int errorCode, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(null);
        builder.setTitle("Error Code: " + errorCode);
        builder.setMessage(message);
        builder.setPositiveButton("OKAY", (dialog1, id) -> {
            dialog1.dismiss();
            new Intent();
            throw null;
        });
        builder.create();
        throw null;
    }
}
