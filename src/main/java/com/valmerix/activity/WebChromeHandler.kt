/*
 * Chrome client that leaves permission requests unanswered and logs each before-unload dialog,
 * then hands it to the default handling.
 */
package com.valmerix.activity

import android.util.Log
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView

internal class WebChromeHandler : WebChromeClient() {
    override fun onPermissionRequest(request: PermissionRequest) {}

    override fun onJsBeforeUnload(view: WebView, url: String, message: String, result: JsResult): Boolean {
        // Only the JsResult object is logged; the message and URL are not.
        Log.e("yy","jsbefore_$result")
        return super.onJsBeforeUnload(view, url, message, result)
    }
}
