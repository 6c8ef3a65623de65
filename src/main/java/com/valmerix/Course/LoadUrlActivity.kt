/*
 * Shows a web page from the intent's "url" extra in a WebView, with a floating button wired to the
 * "baseurl" extra. onCreate inflates the layout and checks that both required views exist before
 * setting it as the content. It then logs a certificate-view analytics event and enables
 * JavaScript and pinch zoom on the WebView. LoadUrlWebViewClient handles page loading.
 */
package com.valmerix.Course

import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.valmerix.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.analytics.FirebaseAnalytics

class LoadUrlActivity() : AppCompatActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val setContentViewAndGetContentView: View = layoutInflater.inflate(
            R.layout.activity_loadurl,
            null,
            false
        )
        val btnDownload = setContentViewAndGetContentView.findViewById<FloatingActionButton>(R.id.bbDownload)

        // Failing here names the missing view's resource instead of leaving a null to be
        // dereferenced later.
        if (btnDownload == null) {
            val resourceName = setContentViewAndGetContentView.resources.getResourceName(R.id.bbDownload)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        if (setContentViewAndGetContentView.findViewById<WebView>(R.id.wvPage) == null) {
            val resourceName = setContentViewAndGetContentView.resources.getResourceName(R.id.wvPage)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        setContentView(setContentViewAndGetContentView)
        val baseUrl = intent.extras?.getString("baseurl")
        // The listener receives 1, the base URL, which is null when the extra is missing, and this
        // activity.
        btnDownload.setOnClickListener(
            CourseActionClickListener(
                1,
                baseUrl,
                this
            )
        )
        // A missing url extra loads an empty string.
        var url = intent.extras?.getString("url") ?: ""
        val loadUrlWebview = findViewById<WebView>(R.id.wvPage)!!
        FirebaseAnalytics.getInstance(this).logEvent("CourseScr_Certificate_View", null)

        loadUrlWebview.webViewClient = LoadUrlWebViewClient(loadUrlWebview)
        loadUrlWebview.settings.javaScriptEnabled = true
        loadUrlWebview.settings.setSupportZoom(true)
        // Built-in zoom keeps pinch zooming while displayZoomControls false hides the on-screen
        // zoom buttons.
        loadUrlWebview.settings.displayZoomControls = false
        loadUrlWebview.settings.builtInZoomControls = true
        loadUrlWebview.isScrollbarFadingEnabled = false
        loadUrlWebview.loadUrl(url)
        Log.e("ppp", "__lod_$url")

    }
}
