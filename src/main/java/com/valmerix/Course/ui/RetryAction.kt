/*
 * Each call reports the Retry label through the bridge, always with 0 as the first argument.
 */
package com.valmerix.Course.ui

import com.valmerix.Course.TabLabelListener

internal class RetryAction(
    private val bridge: TabLabelListener,
) : Function0<Unit> {
    override fun invoke() {
        bridge.onTabLabelChanged(0, "Retry")
    }
}
