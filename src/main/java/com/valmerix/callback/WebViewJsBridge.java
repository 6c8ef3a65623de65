/*
 * Object exposed to page JavaScript in a WebView. Its @JavascriptInterface methods run on a
 * WebView background thread, so showHTML posts its toast through the handler. processContent
 * accepts content and does nothing with it.
 */
package com.valmerix.callback;

import android.content.Context;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

public final class WebViewJsBridge {
    public final Context context;
    /**
     * Bound to the looper of the constructing thread, which must have one.
     */
    public final Handler handler = new Handler();

    public WebViewJsBridge(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void processContent(String aContent) {
    }

    @JavascriptInterface
    public void showHTML(String html) {
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                Toast.makeText(WebViewJsBridge.this.context, "Page has been loaded in webview. html content :", Toast.LENGTH_LONG).show();
            }
        });
    }
}
