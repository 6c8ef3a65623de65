/*
 * Reports the Create_Test label with viewType to the view model's clickCallbackSub on every click,
 * ignoring the clicked view.
 */
package com.valmerix.Course.ui

import android.view.View
import com.valmerix.Course.CourseViewModeln

internal class CreateTestButtonListener(
    private val viewModel: CourseViewModeln,
    private val viewType: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        viewModel.clickCallbackSub.onTabLabelChanged(viewType, "Create_Test")
    }
}
