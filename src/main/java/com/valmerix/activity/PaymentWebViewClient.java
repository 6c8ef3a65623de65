/*
 * Wraps Razorpay's WebView client so each page load shows the shared LoadingDialog.
 */
package com.valmerix.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.valmerix.customViews.LoadingDialog;
import com.razorpay.Razorpay;
import com.razorpay.RazorpayWebViewClient;

/**
 * The Razorpay checkout pages of the unattempted tests screen: a loading dialog shows while a page
 * loads.
 */
public final class PaymentWebViewClient extends RazorpayWebViewClient {
    public final UnAttemptedTestActivity activity;

    public PaymentWebViewClient(UnAttemptedTestActivity activity, Razorpay razorpay) {
        super(razorpay);
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        // The dialog is shown on every page start, including redirects.
        LoadingDialog.show(activity);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // The dialog is dismissed only while the activity is alive and the dialog is showing.
        if (!activity.isFinishing() && !activity.isDestroyed() && LoadingDialog.isShowing()) {
            LoadingDialog.dismiss();
        }
    }
}
