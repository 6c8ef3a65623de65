/*
 * Each call reports onTabBadgeChanged for tabId with a fixed second argument of 0.
 */
package com.valmerix.Course.ui

import com.valmerix.Course.TabLabelListener

internal class CourseItemOpenAction(
    private val bridge: TabLabelListener,
    private val tabId: Int,
) : Function0<Unit> {
    override fun invoke() {
        bridge.onTabBadgeChanged(tabId, 0)
    }
}
