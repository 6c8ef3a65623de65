/*
 * A no-argument action reporting the subcourseCard label for tabId to the bridge.
 */
package com.valmerix.Course.ui

import com.valmerix.Course.TabLabelListener

internal class SubcourseCardAction(
    private val bridge: TabLabelListener,
    private val tabId: Int,
) : Function0<Unit> {
    override fun invoke() {
        bridge.onTabLabelChanged(tabId, "subcourseCard")
    }
}
