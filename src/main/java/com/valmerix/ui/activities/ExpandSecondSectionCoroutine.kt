/*
 * Waits 200 ms, hides the loading dialog, relabels the enrolled courses toggle as more with a down
 * arrow and caps the adapter at five items. A factory below wraps this as a coroutine block.
 */
package com.valmerix.ui.activities

import com.valmerix.R
import com.valmerix.customViews.LoadingDialog
import kotlinx.coroutines.delay

private suspend fun NewCompProfileActivity.expandSecondSectionCoroutine() {
    delay(200L)
    LoadingDialog.hide()
    binding.tvViewMoreEnrolledCourses.text = getString(R.string.view_more)
    binding.tvViewMoreEnrolledCourses.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
    // The cap is a fixed five, so unlike the other enrolled courses routine this step does not
    // read the course list.
    enrolledCoursesAdapter?.visibleItemCount = 5
    enrolledCoursesAdapter?.notifyDataSetChanged()
}

/** The section toggle's coroutine body (MultiActionListener launches it as its block). */
fun ExpandSecondSectionCoroutine(activity: NewCompProfileActivity, continuation: kotlin.coroutines.Continuation<*>?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { activity.expandSecondSectionCoroutine() }
