/*
 * On any click, reports the Attempt_Easy label with the stored viewType to the view model's
 * clickCallbackSub; the clicked view is ignored.
 */
package com.valmerix.Course.ui

import android.view.View
import com.valmerix.Course.CourseViewModeln

internal class AttemptEasyClickListener(
    private val viewModel: CourseViewModeln,
    private val viewType: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        viewModel.clickCallbackSub.onTabLabelChanged(viewType, "Attempt_Easy")
    }
}
