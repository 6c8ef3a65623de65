/*
 * Reports buyNow at position 0, the same label as BuyNowClick.
 */
package com.valmerix.Course.ui

object BuyNowFooterClick : () -> Unit { override fun invoke() {
    clickCallback.onTabLabelChanged(0, "buyNow")
} }
