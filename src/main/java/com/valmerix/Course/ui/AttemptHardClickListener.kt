package com.valmerix.Course.ui

import android.view.View
import com.valmerix.Course.CourseViewModeln

/** Reports a hard attempt for the given position. */
class AttemptHardClickListener(
    private val viewModel: CourseViewModeln,
    private val position: Int,
) : View.OnClickListener {
    /**
     * Uses the view model's sub-callback with the bound position, not the shared one.
     */
    override fun onClick(v: View) {
        viewModel.clickCallbackSub.onTabLabelChanged(position, "Attempt_Hard")
    }
}
