package com.valmerix.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.valmerix.customViews.LoadingDialog;
import com.razorpay.Razorpay;
import com.razorpay.RazorpayWebViewClient;

public final class RazorpayPageClient extends RazorpayWebViewClient {
    public final RecommendedDocActivity activity;

    public RazorpayPageClient(RecommendedDocActivity recommendedDocActivity, Razorpay razorpay) {
        super(razorpay);
        this.activity = recommendedDocActivity;
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        LoadingDialog.show(this.activity);
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // Skips the dismiss once the activity is going away, so no dismiss runs against a dead
        // window.
        if (!this.activity.isFinishing() && !this.activity.isDestroyed() && LoadingDialog.isShowing()) {
            LoadingDialog.dismiss();
        }
    }
}
