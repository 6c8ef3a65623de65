/*
 * Reports cancelFeedbak at position 0, the same as CancelFeedbackClick.
 */
package com.valmerix.Course.ui

object CancelFeedbackFooterClick : () -> Unit { override fun invoke() {
    clickCallback.onTabLabelChanged(0, "cancelFeedbak")
} }
