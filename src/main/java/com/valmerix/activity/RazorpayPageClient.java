/*
 * Wraps Razorpay's web view client for RecommendedDocActivity so that a loading dialog shows while
 * each page loads. Each page start shows the dialog after the library's own handling. Each finish
 * closes it only if the activity is neither finishing nor destroyed and the dialog is showing, so
 * no dismiss is attempted on a dead activity.
 */
package com.valmerix.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.valmerix.customViews.LoadingDialog;
import com.razorpay.Razorpay;
import com.razorpay.RazorpayWebViewClient;

public final class RazorpayPageClient extends RazorpayWebViewClient {
    public final RecommendedDocActivity activity;

    public RazorpayPageClient(RecommendedDocActivity activity, Razorpay razorpay) {
        super(razorpay);
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        LoadingDialog.show(this.activity);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!this.activity.isFinishing() && !this.activity.isDestroyed() && LoadingDialog.isShowing()) {
            LoadingDialog.dismiss();
        }
    }
}
