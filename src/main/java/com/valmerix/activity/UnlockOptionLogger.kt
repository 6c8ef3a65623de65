/*
 * Suspend block that first logs the unlock event through the view model's analytics, then shows
 * the unlock options labelled as coming from the content page.
 */
package com.valmerix.activity

import com.valmerix.util.CommonUtil
import kotlinx.coroutines.CoroutineScope

internal class UnlockOptionLogger(private val activity: ContentDisplayActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.mContVModel.firebaseAnalytics.logEvent("VidScr_Unlock_all_infinity_ad", null)
        CommonUtil.showUnlockOptions(activity, "Content Page Unlock option")
    }
}
