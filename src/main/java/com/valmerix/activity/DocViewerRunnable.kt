/*
 * Task posted by DocViewerActivity: mode 0 loads the online PDF for the current content detail,
 * and any other mode shows the audio button.
 */
package com.valmerix.activity

import android.view.View
import com.valmerix.datamodels.ContentDetail

class DocViewerRunnable(val activity: DocViewerActivity, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            // Throws if the LiveData holds no value when the task runs.
            0 -> activity.loadOnlinePdf(activity.mContVModel.getContentDetailLiveData.value!! as ContentDetail)
            else -> activity.headerBinding?.fabAudio!!.visibility = View.VISIBLE
        }
    }
}
