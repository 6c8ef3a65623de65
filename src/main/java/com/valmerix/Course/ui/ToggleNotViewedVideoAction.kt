/*
 * Toggles the not-viewed filter: clears isViewed, flips isNotViewed, then reports Not_Viewed_Vid
 * with 0 if the filter is now on and 1 if it is off. For example, a flip from false to true sends
 * 0.
 */
package com.valmerix.Course.ui

import androidx.compose.runtime.MutableState
import com.valmerix.Course.CourseViewModeln

internal class ToggleNotViewedVideoAction(
    private val viewModel: CourseViewModeln,
    private val isViewed: MutableState<Boolean>,
    private val isNotViewed: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        isViewed.value = false
        isNotViewed.value = !isNotViewed.value
        viewModel.clickCallbackSub.onTabLabelChanged(if (!isNotViewed.value) 1 else 0, "Not_Viewed_Vid")
    }
}
