/*
 * Chrome client that keeps the default progress, beforeunload and console handling, and ignores
 * permission requests without granting or denying them.
 */
package com.valmerix.activity

import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView

class ValidatingChromeClient : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
    }

    override fun onJsBeforeUnload(view: WebView, url: String, message: String, result: JsResult): Boolean {
        return super.onJsBeforeUnload(view, url, message, result)
    }

    override fun onPermissionRequest(request: PermissionRequest) {}

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        return super.onConsoleMessage(consoleMessage)
    }
}
