/*
 * Wraps the Razorpay WebView client for the recommended-test screen so that a loading dialog shows
 * while each page loads and hides when it finishes. Both callbacks run the SDK's own handling
 * first.
 */
package com.valmerix.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.valmerix.customViews.LoadingDialog;
import com.razorpay.Razorpay;
import com.razorpay.RazorpayWebViewClient;

public final class RazorpayPageListener extends RazorpayWebViewClient {
    public final RecommendedTestActivity activity;

    public RazorpayPageListener(RecommendedTestActivity activity, Razorpay razorpay) {
        super(razorpay);
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        RecommendedTestActivity activity = this.activity;
        // Hiding is skipped once the activity is finishing or destroyed, or when no dialog is
        // showing.
        if (!activity.isFinishing() && !activity.isDestroyed() && LoadingDialog.isShowing()) {
            LoadingDialog.hide();
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        LoadingDialog.show(this.activity);
    }
}
