/*
 * WebViewClient holding a LinearLayout. When a page finishes loading, it runs the default handling
 * and then reads the layout's measured height.
 */
package com.valmerix.adapter;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

public final class LayoutHeightWebViewClient extends WebViewClient {
    public final LinearLayout layout;

    public LayoutHeightWebViewClient(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        final int measuredHeight = layout.getMeasuredHeight();
    }
}
