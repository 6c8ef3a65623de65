/*
 * Reports Practice_Attempt with viewType through clickCallbackSub on each click;
 * CourseCardInflater attaches it to the card footer text.
 */
package com.valmerix.Course.ui

import android.view.View
import com.valmerix.Course.CourseViewModeln

internal class PracticeAttemptClickListener(
    private val viewModel: CourseViewModeln,
    private val viewType: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        viewModel.clickCallbackSub.onTabLabelChanged(viewType, "Practice_Attempt")
    }
}
