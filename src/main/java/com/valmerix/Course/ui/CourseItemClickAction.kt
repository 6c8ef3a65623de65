/*
 * A no-argument action; each call forwards tabId and itemId to the bridge's onTabBadgeChanged.
 */
package com.valmerix.Course.ui

import com.valmerix.Course.TabLabelListener

internal class CourseItemClickAction(
    private val bridge: TabLabelListener,
    private val tabId: Int,
    private val itemId: Int,
) : Function0<Unit> {
    override fun invoke() {
        bridge.onTabBadgeChanged(tabId, itemId)
    }
}
