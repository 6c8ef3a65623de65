/*
 * When the viewer's stub inflates, switches the document activity over to the inflated layout. It
 * hides the motion layout, then binds the inflated scrollable, option and header sections to the
 * activity's binding fields. After that it runs setupViews and then setupContent with the given
 * content. The bindings are assigned first, so they are in place when those two calls run.
 */
package com.valmerix.activity

import android.util.Log
import android.view.View
import android.view.ViewStub
import androidx.constraintlayout.motion.widget.MotionLayout
import com.valmerix.R
import com.valmerix.databinding.DocViewerBinding
import com.valmerix.databinding.DocViewer2Binding
import com.valmerix.databinding.PdfViewerBinding
import com.valmerix.datamodels.ContentDetail

class DocViewerInflateListener(
    private val activity: DocViewerActivity,
    private val stub: ViewStub,
    private val content: ContentDetail
) : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub, inflated: View) {
        Log.e(activity.logTag, "stupsimple added")
        // The night-mode flag is set every time this stub inflates.
        activity.isNightMode = true
        // Uses the stub given to the constructor, not the callback's stub parameter.
        this.stub.visibility = View.VISIBLE
        (activity.getBinding().viewerLayout.motionLayout as MotionLayout).visibility = View.GONE
        activity.scrollableBinding = PdfViewerBinding.bind(inflated.findViewById(R.id.contentScrollable))
        activity.ratingBinding = DocViewerBinding.bind(inflated.findViewById(R.id.otherOption))
        activity.headerBinding = DocViewer2Binding.bind(inflated.findViewById(R.id.header))
        activity.setupViews()
        activity.setupContent(content)
    }
}
