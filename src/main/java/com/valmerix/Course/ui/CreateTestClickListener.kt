/*
 * A click handler that sends Create_Test plus the stored viewType to clickCallbackSub;
 * CourseCardInflater attaches it to the card's extraView.
 */
package com.valmerix.Course.ui

import android.view.View
import com.valmerix.Course.CourseViewModeln

internal class CreateTestClickListener(
        private val viewModel: CourseViewModeln,
        private val viewType: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        viewModel.clickCallbackSub.onTabLabelChanged(viewType, "Create_Test")
    }
}
