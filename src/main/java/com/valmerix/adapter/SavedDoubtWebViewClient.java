package com.valmerix.adapter;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps a saved doubt's question page inside its card: links inside the question are not opened.
 */
public final class SavedDoubtWebViewClient extends WebViewClient {
    public final SavedDoubtAdapter adapter;

    public SavedDoubtWebViewClient(SavedDoubtAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return true;
    }
}
