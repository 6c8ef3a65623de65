/*
 * Logs an up-next click with its list position as a string, then opens the paid content screen.
 */
package com.valmerix.activity

import android.os.Bundle
import com.valmerix.util.CommonUtil

class UpNextClickJob(
    val position: Int,
    val activity: ContentDisplayActivity,
) {

    fun run() {
        val bundle = Bundle()
        bundle.putString("Clicked_Index", "" + position)
        activity.mContVModel.firebaseAnalytics.logEvent("VidScr_next_click", bundle)
        CommonUtil.openPaidContent(activity, "Paid Content")
    }
}
