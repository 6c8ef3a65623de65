/*
 * Reports the label Average at position 0 through clickCallback.
 */
package com.valmerix.Course.ui

object AverageRatingClick : () -> Unit { override fun invoke() {
    clickCallback.onTabLabelChanged(0, "Average")
} }
