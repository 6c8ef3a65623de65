/*
 * Reports ExpiryBanner at position 0 through the shared clickCallback.
 */
package com.valmerix.Course.ui

object ExpiryBannerClick : () -> Unit { override fun invoke() {
    clickCallback.onTabLabelChanged(0, "ExpiryBanner")
} }
