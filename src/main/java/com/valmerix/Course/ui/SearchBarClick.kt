/*
 * Reports searchBar at position 0 through the shared clickCallback.
 */
package com.valmerix.Course.ui

object SearchBarClick : () -> Unit { override fun invoke() {
    clickCallback.onTabLabelChanged(0, "searchBar")
} }
