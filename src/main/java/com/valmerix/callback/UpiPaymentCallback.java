package com.valmerix.callback;

/** Receives the UPI id the user typed in the UPI sheet. */
public interface UpiPaymentCallback {
    void onResult(String vpa);
}
