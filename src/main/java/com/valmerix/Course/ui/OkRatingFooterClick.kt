/*
 * Reports okRating at position 0, the same as OkRatingClick.
 */
package com.valmerix.Course.ui

object OkRatingFooterClick : () -> Unit { override fun invoke() {
    clickCallback.onTabLabelChanged(0, "okRating")
} }
