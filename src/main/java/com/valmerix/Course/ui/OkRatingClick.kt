/*
 * Reports okRating at position 0 through the shared clickCallback.
 */
package com.valmerix.Course.ui

object OkRatingClick : () -> Unit { override fun invoke() {
    clickCallback.onTabLabelChanged(0, "okRating")
} }
