package com.valmerix.activity

import android.webkit.WebView

/**
 * Runs 20 seconds after the document viewer finished a page (kind 0): when the viewer still shows
 * nothing (content height 0), the document is loaded into it again.
 */
class DocViewerDelayedTask(private val activity: DocViewerActivity, private val kind: Int) : Runnable {
    override fun run() {
        if (kind != 0 || activity.isFinishing || activity.isDestroyed) {
            return
        }
        val viewer = activity.viewerBinding?.wvPdfViewer as? WebView ?: return
        val url = activity.mContVModel.getContentDetailLiveData.value?.url
        if (viewer.contentHeight == 0 && url != null) {
            viewer.loadUrl(activity.buildGoogleViewerUrl(url))
        }
    }
}
