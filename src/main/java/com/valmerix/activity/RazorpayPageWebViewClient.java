package com.valmerix.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.valmerix.customViews.LoadingDialog;
import com.razorpay.Razorpay;
import com.razorpay.RazorpayWebViewClient;

/**
 * Shows a loading dialog while each Razorpay page loads in the WebView.
 */
public final class RazorpayPageWebViewClient extends RazorpayWebViewClient {
    public final PaymentOptionActivity paymentActivity;

    public RazorpayPageWebViewClient(PaymentOptionActivity paymentOptionActivity, Razorpay razorpay) {
        super(razorpay);
        this.paymentActivity = paymentOptionActivity;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // Dismissing after the activity has finished could touch a window that no longer exists,
        // so the dialog is left alone then.
        if (!this.paymentActivity.isFinishing() && !this.paymentActivity.isDestroyed() && LoadingDialog.isShowing()) {
            LoadingDialog.dismiss();
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        // Every page start shows the dialog, including redirects, and the matching page finish
        // hides it.
        LoadingDialog.show(this.paymentActivity);
    }
}
