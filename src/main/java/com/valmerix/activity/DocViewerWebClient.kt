/*
 * Reacts to the document viewer's page events. When a page finishes, it swaps the activity to the
 * web PDF viewer and shows the no-data view. It also schedules a delayed task, reloads the viewer
 * when the page rendered empty, and starts the feedback countdown. Link navigation is blocked.
 */
package com.valmerix.activity

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * WebView client for the document viewer; reloads the viewer URL when a finished page has no content.
 */
class DocViewerWebClient(
    val activity: DocViewerActivity
) : WebViewClient() {
    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        Log.e(activity.logTag, "wvpdfcontetn  page started__$url")
    }

    override fun onPageFinished(view: WebView, url: String?) {
        val act = activity
        Log.e(act.logTag, "wvpdfcontetn  page finishedd__$url")
        act.binding.llPdfToast.setVisibility(View.GONE)
        act.viewerBinding?.lrNoDataView!!.setVisibility(View.VISIBLE)
        act.viewerBinding?.lrNoDataView?.setOnClickListener(
            DocViewerClickDispatcher(act, 3)
        )

        // Posted on the main looper for 20000 ms, that is 20 seconds later. Every finished page
        // posts another task, and nothing here cancels the earlier ones.
        Handler(Looper.getMainLooper()).postDelayed(DocViewerDelayedTask(act, 0), 20000L)

        act.viewerBinding?.wvDoc!!.setVisibility(View.GONE)
        act.viewerBinding?.pdfView!!.setVisibility(View.GONE)
        act.viewerBinding?.wvPdfViewer!!.setVisibility(View.VISIBLE)
        // A content height of 0 counts as an empty render, so the viewer URL built from the
        // content detail's url is loaded again. That url must be non-null, or the !! throws.
        if ((act.viewerBinding?.wvPdfViewer as WebView).getContentHeight() == 0) {
            val pdfViewer = act.viewerBinding?.wvPdfViewer as WebView
            val contentUrl: String = act.mContVModel.getContentDetailLiveData.value?.url!!
            pdfViewer.loadUrl(act.buildGoogleViewerUrl(contentUrl))
            Log.e(act.logTag, "wvpdfcontetn" + url)
        }

        act.showFeedbackCountDown(act.mContVModel.getContentDetailLiveData.value)
    }

    /**
     * Both overloads return true for every URL, so the WebView never follows a link by itself and
     * this client does nothing else with it.
     */
    @TargetApi(24)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return true
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return true
    }
}
