package com.valmerix.Course.ui

import androidx.compose.runtime.MutableState
import com.valmerix.Course.CourseViewModeln

/** Clears the viewed filter, toggles the not-viewed one and reports the new state. */
class NotViewedToggleClick(
    private val viewModel: CourseViewModeln,
    private val viewedState: MutableState<Boolean>,
    private val notViewedState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Viewed is cleared first so that at most one filter is ever active.
        viewedState.value = false
        notViewedState.value = !(notViewedState.value)
        // Reports 0 when not-viewed is now on, 1 when it was just turned off.
        val p = if (notViewedState.value) 0 else 1
        viewModel.clickCallbackSub.onTabLabelChanged(p, "Not_Viewed")
    }
}
