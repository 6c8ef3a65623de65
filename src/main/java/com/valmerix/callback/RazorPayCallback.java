package com.valmerix.callback;

import com.razorpay.Razorpay;

/**
 * Payment flow callback built on the Razorpay SDK, covering initiation, verification, success,
 * error codes and status updates, including whether a status came from a coupon.
 */
public interface RazorPayCallback {
    void onPaymentInitiated(Razorpay instance, String orderId,String key,String userEmail,String amount,String mobileNumber,String logoURL);
    void onPaymentVerified(Razorpay instance, String paymentId,String dealFinalAmount,String paymentStatus,String orderId);
    void onPaymentSuccess(String data);
    void onPaymentError(int errorCode, String response);
    void onPaymentStatus(String data, String data2, boolean isFromCoupon);
}
