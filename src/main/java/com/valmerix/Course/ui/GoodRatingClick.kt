/*
 * Reports Good at position 0 through the shared clickCallback.
 */
package com.valmerix.Course.ui

object GoodRatingClick : () -> Unit { override fun invoke() {
    clickCallback.onTabLabelChanged(0, "Good")
} }
