/*
 * Reports clpay at position 0 through the shared clickCallback.
 */
package com.valmerix.Course.ui

object ClPayClick : () -> Unit { override fun invoke() {
    clickCallback.onTabLabelChanged(0, "clpay")
} }
