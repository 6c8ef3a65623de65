/*
 * Keeps the WebView on its first page. Both shouldOverrideUrlLoading overloads return true, so the
 * WebView never follows links itself. When a page finishes, the client shows the view and reloads
 * the URL if the content height is still 0.
 */
package com.valmerix.Course

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

internal class LoadUrlWebViewClient(private val webView: WebView) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return true
    }

    /**
     * The request overload is called from API 24 onward; the string overload serves older
     * versions.
     */
    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        Log.e("ppp", "__finish_$url")
        webView.setVisibility(View.VISIBLE)
        if (webView.getContentHeight() == 0) {
            webView.loadUrl(url!!)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        Log.e("ppp", "__start_$url")

    }
}
