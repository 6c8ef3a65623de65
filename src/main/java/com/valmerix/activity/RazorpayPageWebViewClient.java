/*
 * A Razorpay web view client for the payment screen. It shows the shared loading dialog when a
 * page starts and dismisses it when a page finishes.
 */
package com.valmerix.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.valmerix.customViews.LoadingDialog;
import com.razorpay.Razorpay;
import com.razorpay.RazorpayWebViewClient;

public final class RazorpayPageWebViewClient extends RazorpayWebViewClient {
    public final PaymentOptionActivity paymentActivity;

    public RazorpayPageWebViewClient(PaymentOptionActivity activity, Razorpay razorpay) {
        super(razorpay);
        this.paymentActivity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Dismissal is skipped when the activity is finishing or destroyed, or when the dialog is
        // not showing. In both callbacks, super runs first.
        if (!this.paymentActivity.isFinishing() && !this.paymentActivity.isDestroyed() && LoadingDialog.isShowing()) {
            LoadingDialog.dismiss();
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        LoadingDialog.show(this.paymentActivity);
    }
}
