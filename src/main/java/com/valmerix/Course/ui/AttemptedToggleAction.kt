/*
 * Click handler for the "Attempted" filter: it sets favoriteState to the inverse of the nested
 * attempted state, clears downloadState, then reports the selection to the click callback.
 */
package com.valmerix.Course.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.valmerix.Course.CourseViewModeln

internal class AttemptedToggleAction(private val viewModel: CourseViewModeln, attemptedState: MutableState<State<Boolean?>>) : () -> Unit {
    private val attemptedState: State<State<Boolean?>> = attemptedState

    override fun invoke() {
        // The !! throws if the inner state holds null.
        viewModel.favoriteState.value = !attemptedState.value.value!!
        viewModel.downloadState.value = false
        // Sends 1 when the attempted state is not true (false or null), otherwise 0.
        viewModel.clickCallbackSub.onTabLabelChanged(if (attemptedState.value.value != true) 1 else 0, "Attempted")
    }
}
