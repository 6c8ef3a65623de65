/*
 * Reports buyNow at position 0 through the shared clickCallback.
 */
package com.valmerix.Course.ui

object BuyNowClick : () -> Unit { override fun invoke() {
    clickCallback.onTabLabelChanged(0, "buyNow")
} }
