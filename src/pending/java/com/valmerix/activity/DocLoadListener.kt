package com.valmerix.activity

import android.view.View
import androidx.core.content.ContextCompat
import com.valmerix.R
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

/**
 * Like the other adapters, the meaning of owner and param depends on which interface method is
 * called.
 */
class DocLoadListener(
    private val owner: Any,
    private val param: Any,
) : com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener, SynchronizationGuard.CriticalSection<Any?> {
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

    override fun execute(): Any? {
        val loader = owner as com.google.android.datatransport.runtime.scheduling.jobscheduling.k
        val task = param as com.google.android.datatransport.runtime.m
        return loader.c.Q0(task)
    }


}
