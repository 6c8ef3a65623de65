/*
 * Chrome client that keeps the default console message handling and logs each touch icon URL a
 * page reports, after the default handling runs.
 */
package com.valmerix.activity

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.util.Log

class ConsoleChromeClient : WebChromeClient() {
    override fun onConsoleMessage(message: ConsoleMessage): Boolean {
        return super.onConsoleMessage(message)
    }

    override fun onReceivedTouchIconUrl(view: WebView?, url: String?, precomposed: Boolean) {
        super.onReceivedTouchIconUrl(view, url, precomposed)
        Log.e("wwwww", "___" + url)
    }
}
