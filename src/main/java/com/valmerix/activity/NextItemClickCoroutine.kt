/*
 * Logs DocScr_next_click with the clicked index as a string through the activity's view-model
 * analytics, then sets the source label to Paid Content.
 */
package com.valmerix.activity

import android.os.Bundle
import com.valmerix.util.CommonUtil

class NextItemClickCoroutine(private val index:Int, private val activity: DocViewerActivity) {
    fun run() {
        val bundle = Bundle()
        bundle.putString("Clicked_Index", index.toString())
        val host = activity
        host.mContVModel.firebaseAnalytics.logEvent("DocScr_next_click", bundle)
        CommonUtil.setSourceLabel(host, "Paid Content")
    }
}
