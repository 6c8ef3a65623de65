/*
 * Reports buyNow at position 0, matching BuyNowClick and BuyNowFooterClick.
 */
package com.valmerix.Course.ui

object BuyNowTertiaryClick : () -> Unit { override fun invoke() {
    clickCallback.onTabLabelChanged(0, "buyNow")
} }
