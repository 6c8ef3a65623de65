package com.valmerix.ui.activities

import com.valmerix.R
import com.valmerix.customViews.LoadingDialog
import kotlinx.coroutines.delay

/**
 * Waits 200 ms, hides the loading dialog, relabels the teacher courses toggle as less with an up
 * arrow, then widens the adapter to the full list.
 */
private suspend fun NewCompProfileActivity.collapseFourthSectionCoroutine() {
    delay(200L)
    LoadingDialog.hide()
    binding.tvViewMoreTeacherCourses.text = getString(R.string.view_less2)
    binding.tvViewMoreTeacherCourses.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_blue, 0)
    teacherCoursesAdapter?.visibleItemCount = teacherCourseList.size
    teacherCoursesAdapter?.notifyDataSetChanged()
}
