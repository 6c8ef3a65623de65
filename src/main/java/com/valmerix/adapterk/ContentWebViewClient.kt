/*
 * Supplies a WebViewClient whose page-finished hook only runs the default WebViewClient handling.
 */
package com.valmerix.adapterk

import android.webkit.WebView
import android.webkit.WebViewClient

internal class ContentWebViewClient : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
    }

}
