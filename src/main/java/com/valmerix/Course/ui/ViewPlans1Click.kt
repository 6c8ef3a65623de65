/*
 * Reports cvViewPlans1 at position 0 through the shared clickCallback.
 */
package com.valmerix.Course.ui

object ViewPlans1Click : () -> Unit { override fun invoke() {
    clickCallback.onTabLabelChanged(0, "cvViewPlans1")
} }
