/*
 * Logs the unlock-all event for DocViewerActivity, then opens the unlock screen with a fixed
 * source label.
 */
package com.valmerix.activity

import com.valmerix.util.CommonUtil

class UnlockAdCoroutine(val activity: DocViewerActivity) {

    fun invokeSuspend() {
        activity.mContVModel.firebaseAnalytics.logEvent("DocScr_Unlock_all_infinity_ad",null)
        CommonUtil.openUnlockScreen(activity,"Content Page Unlock option")
    }
}
