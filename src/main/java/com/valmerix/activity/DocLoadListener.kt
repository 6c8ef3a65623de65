package com.valmerix.activity

import android.view.View
import androidx.core.content.ContextCompat
import com.valmerix.R
import com.github.barteksc.pdfviewer.PDFView

/**
 * owner is the DocViewerActivity, param the PDF view it loads into.
 */
class DocLoadListener(
    private val owner: Any,
    private val param: Any,
) : com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener {
    /** Hides the loading view, shows the feedback countdown, colours the PDF view
     * and requests the document meta data. */
    override fun loadComplete(nbPages: Int) {
        val activity = owner as DocViewerActivity
        val pdfView = param as PDFView
        activity.binding.loadingView.visibility = View.GONE
        activity.showFeedbackCountDown(activity.mContVModel.getContentDetailLiveData.value)
        pdfView.setBackgroundColor(
            ContextCompat.getColor(activity, R.color.gray_light),
        )
        // The getter is called only for its side effect, and its result is discarded.
        pdfView.documentMeta
    }



}
