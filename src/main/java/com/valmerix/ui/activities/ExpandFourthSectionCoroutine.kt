package com.valmerix.ui.activities

import com.valmerix.R
import com.valmerix.customViews.LoadingDialog
import kotlinx.coroutines.delay

/**
 * Waits 200 ms, hides the loading dialog, relabels the teacher courses toggle as more with a down
 * arrow, and caps the adapter at five visible items.
 */
private suspend fun NewCompProfileActivity.expandFourthSectionCoroutine() {
    delay(200L)
    LoadingDialog.hide()
    binding.tvViewMoreTeacherCourses.text = getString(R.string.view_more)
    binding.tvViewMoreTeacherCourses.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
    teacherCoursesAdapter?.visibleItemCount = 5
    teacherCoursesAdapter?.notifyDataSetChanged()
}
