package com.valmerix.callback;

import android.content.Intent;

/**
 * Extends RazorPayCallback with external wallet selection and activity result handlers.
 */
public interface PaymentCallback extends RazorPayCallback {
    void onExternalWallet(String walletName);
    void onActivityOutcome(Intent data, String message);
}
