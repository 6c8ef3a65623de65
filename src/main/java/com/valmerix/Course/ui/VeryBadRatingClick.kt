/*
 * Reports VeryBad at position 0 through the shared clickCallback.
 */
package com.valmerix.Course.ui

object VeryBadRatingClick : () -> Unit { override fun invoke() {
    clickCallback.onTabLabelChanged(0, "VeryBad")
} }
