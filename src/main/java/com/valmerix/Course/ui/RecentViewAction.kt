/*
 * A no-argument action that reports the recentView label for tabId through the bridge's
 * onTabLabelChanged.
 */
package com.valmerix.Course.ui

import com.valmerix.Course.TabLabelListener

internal class RecentViewAction(
    private val bridge: TabLabelListener,
    private val tabId: Int,
) : Function0<Unit> {
    override fun invoke() {
        bridge.onTabLabelChanged(tabId, "recentView")
    }
}
