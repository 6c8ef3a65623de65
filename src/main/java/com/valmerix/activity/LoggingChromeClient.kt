/*
 * Chrome client that neither grants nor denies permission requests, and logs the JsResult of each
 * beforeunload dialog before the default handling.
 */
package com.valmerix.activity

import android.util.Log
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView

class LoggingChromeClient : WebChromeClient() {
    override fun onPermissionRequest(request: PermissionRequest) {}

    override fun onJsBeforeUnload(view: WebView, url: String, message: String, result: JsResult): Boolean {
        Log.e("yy", "jsbefore_" + result.toString())
        return super.onJsBeforeUnload(view, url, message, result)
    }
}
