/*
 * Flips isViewed, clears isNotViewed, and reports Viewed_Vid with 0 when isViewed ends true and 1
 * when it ends false. A call therefore never leaves both flags true.
 */
package com.valmerix.Course.ui

import androidx.compose.runtime.MutableState
import com.valmerix.Course.CourseViewModeln

internal class ToggleViewedVideoAction(
    private val viewModel: CourseViewModeln,
    private val isViewed: MutableState<Boolean>,
    private val isNotViewed: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        isViewed.value = !isViewed.value
        isNotViewed.value = false
        viewModel.clickCallbackSub.onTabLabelChanged(if (!isViewed.value) 1 else 0, "Viewed_Vid")
    }
}
