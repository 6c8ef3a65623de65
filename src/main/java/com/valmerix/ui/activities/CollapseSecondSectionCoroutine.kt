package com.valmerix.ui.activities

import com.valmerix.R
import com.valmerix.customViews.LoadingDialog
import kotlinx.coroutines.delay

/**
 * Waits 200 ms, hides the loading dialog and relabels the enrolled courses toggle as less, then
 * shows every enrolled course. A factory below wraps this as a coroutine block.
 */
private suspend fun NewCompProfileActivity.collapseSecondSectionCoroutine() {
    delay(200L)
    LoadingDialog.hide()
    binding.tvViewMoreEnrolledCourses.text = getString(R.string.view_less2)
    binding.tvViewMoreEnrolledCourses.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_blue, 0)

    // When enrolledCourses is null the visible count stays as it was, but the adapter is still
    // redrawn.
    enrolledCourses?.let {
        enrolledCoursesAdapter?.visibleItemCount = it.size
    }
    enrolledCoursesAdapter?.notifyDataSetChanged()
}

/** The section toggle's coroutine body (MultiActionListener launches it as its block). */
fun CollapseSecondSectionCoroutine(activity: NewCompProfileActivity, continuation: kotlin.coroutines.Continuation<*>?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { activity.collapseSecondSectionCoroutine() }
