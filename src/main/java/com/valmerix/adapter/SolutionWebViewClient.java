package com.valmerix.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web view client of a group chat row's answer (ExpandableTextAdapter): the HTML stays in the
 * row, and a link tapped in it opens in the browser.
 */
public final class SolutionWebViewClient extends WebViewClient {
    public final ExpandableTextAdapter adapter;

    public SolutionWebViewClient(ExpandableTextAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        try {
            adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString())));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }
}
