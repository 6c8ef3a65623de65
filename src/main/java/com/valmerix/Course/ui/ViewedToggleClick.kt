package com.valmerix.Course.ui

import androidx.compose.runtime.MutableState
import com.valmerix.Course.CourseViewModeln

/** Toggles the viewed filter, clears the not-viewed one and reports the new state. */
class ViewedToggleClick(
    private val viewModel: CourseViewModeln,
    private val viewedState: MutableState<Boolean>,
    private val notViewedState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Turning on viewed always clears not-viewed, so at most one filter is active.
        viewedState.value = !(viewedState.value)
        notViewedState.value = false
        // Reports 0 when viewed is now on, 1 when it was just turned off.
        val p = if (viewedState.value) 0 else 1
        viewModel.clickCallbackSub.onTabLabelChanged(p, "Viewed")
    }
}
