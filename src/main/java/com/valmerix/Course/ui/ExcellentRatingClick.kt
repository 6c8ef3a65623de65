/*
 * Reports Excellent at position 0 through the shared clickCallback.
 */
package com.valmerix.Course.ui

object ExcellentRatingClick : () -> Unit { override fun invoke() {
    clickCallback.onTabLabelChanged(0, "Excellent")
} }
