/*
 * Reports cancelFeedbak at position 0 through the shared clickCallback.
 */
package com.valmerix.Course.ui

object CancelFeedbackClick : () -> Unit { override fun invoke() {
    clickCallback.onTabLabelChanged(0, "cancelFeedbak")
} }
