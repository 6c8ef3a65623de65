/*
 * When invoked, it saves the link with the activity's token and then handles it with the
 * activity's link parameters.
 */
package com.valmerix.activity

import com.valmerix.util.CommonUtil

class SaveAppLinkCoroutine(
    private val activity: NotificationHandlerActivity,
    private val link: String
) {
    operator fun invoke() {
        CommonUtil.saveAppLink(activity.activityContext, link, activity.token)
        CommonUtil.handleAppLink(activity.activityContext, link, activity.linkParams)
    }
}
