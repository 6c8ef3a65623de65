/*
 * Click handler that reports its fixed practice index to the view model's click callback, labelled
 * "Practice_Attempt".
 */
package com.valmerix.Course.ui

import com.valmerix.Course.CourseViewModeln

internal class PracticeAttemptAction(private val viewModel: CourseViewModeln, private val practiceIndex: Int) : () -> Unit {
    override fun invoke() {
        viewModel.clickCallbackSub.onTabLabelChanged(practiceIndex, "Practice_Attempt")
    }
}
