/*
 * Opens a piece of course content chosen by its position in CourseActivity's contentList. After a
 * network check and a bounds check, it logs the open, puts id, type, source labels, bundle id and
 * infinity flag into a Bundle, and starts the viewer that suits the content type.
 */
package com.valmerix.Course

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.DocViewerActivity
import com.valmerix.util.CommonUtil
import com.valmerix.callback.ViewCallback

class ItemClickHandler(private val activity: CourseActivity) : ViewCallback {
    override fun onItemAction(i: Int, view: View?) {
        val host = activity
        // When offline, the dialog is shown and the method returns before any logging.
        if (!CommonUtil.isNetworkAvailable(host.applicationContext)) {
            CommonUtil.showNoInternetDialog(host.activity)
            return
        }
        // Positions outside 0 until size return silently; a null contentList throws on the !!
        // instead.
        if (i <= -1 || i >= host.contentList?.size!!) return
        val content = host.contentList?.get(i)
        CommonUtil.logContentOpen(host.activity, "Course Screen raise demand",content?.contentType ?: "")
        val bundle = Bundle()
        // A missing item gives conId 0 and an empty contentType for logging.
        bundle.putLong("conId", content?.conId ?: 0L)
        bundle.putString("contentType", content?.contentType)
        bundle.putString("click_src", "Course Screen raise demand")
        bundle.putString("click_src_name", "Course")
        bundle.putInt("bundleId", host.bundleId)
        // When infinityStatus has no value yet, the viewer is told infinity is true.
        bundle.putBoolean("isInfinity", host.viewModel.infinityStatus.value ?: true)
        // "t" or "p" in any case opens DocViewerActivity; any other type, or none, opens
        // ContentDisplayActivity.
        val intent =
            if ((content?.contentType ?: "").equals("t", ignoreCase = true) || (content?.contentType
                    ?: "").equals("p", ignoreCase = true)
            ) {
                Intent(
                    host.activity,
                    DocViewerActivity::class.java
                )
            } else {
                Intent(
                    host.activity,
                    ContentDisplayActivity::class.java
                )
            }
        intent.putExtras(bundle)
        host.startActivity(intent)
    }
}
