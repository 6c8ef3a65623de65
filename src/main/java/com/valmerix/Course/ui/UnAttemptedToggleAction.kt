/*
 * Click handler for the "UnAttempted" filter, mirroring the attempted toggle: it clears
 * favoriteState, sets downloadState to the inverse of the nested state, then reports the
 * selection.
 */
package com.valmerix.Course.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.valmerix.Course.CourseViewModeln

internal class UnAttemptedToggleAction(private val viewModel: CourseViewModeln, attemptedState: MutableState<State<Boolean?>>) : () -> Unit {
    private val attemptedState: State<State<Boolean?>> = attemptedState

    override fun invoke() {
        viewModel.favoriteState.value = false
        // The !! throws if the inner state holds null.
        viewModel.downloadState.value = !attemptedState.value.value!!
        // Sends 1 when the state is not true, otherwise 0.
        viewModel.clickCallbackSub.onTabLabelChanged(if (attemptedState.value.value != true) 1 else 0, "UnAttempted")
    }
}
