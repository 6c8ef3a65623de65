/*
 * PayU GPay callback that answers a failed payment initialisation with an alert dialog. The
 * builder's parameter holder receives the error code and message, and an OKAY button dismisses the
 * dialog when it is pressed.
 */
package com.valmerix.activity;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertController;

import com.payu.gpay.callbacks.PayUGPayCallback;

class SubscriptionPaymentActivity_Depricated$56 extends PayUGPayCallback {
    SubscriptionPaymentActivity_Depricated$56() {
    }

    @Override
    public void onPaymentInitialisationFailure(int errorCode, String errorMessage) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(null);
        AlertController.b alertParams = builder.a;
        // The code becomes text by concatenation, so code 5 gives "Error Code: 5". The raw message
        // goes into a second field unchanged.
        alertParams.e = "Error Code: " + errorCode;
        alertParams.g = errorMessage;
        builder.setPositiveButton("OKAY", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent paymentCancelIntent = new Intent();
                        throw null;
                    }
                });
        builder.create();
        throw null;

    }

    @Override
    public void onPaymentInitialisationSuccess() {
        throw null;

    }
}
