/*
 * Reports the label Bad at position 0 through clickCallback.
 */
package com.valmerix.Course.ui

object BadRatingClick : () -> Unit { override fun invoke() {
    clickCallback.onTabLabelChanged(0, "Bad")
} }
