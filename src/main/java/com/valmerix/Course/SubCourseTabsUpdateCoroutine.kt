/*
 * Keeps the Videos tab label in step with videosFlow. Each non-empty list relabels the tab at the
 * "Videos" title's index, so 4 items give "Videos (4)". An empty list leaves the previous label.
 */
package com.valmerix.Course

import com.valmerix.util.CustomTabLayout
import kotlinx.coroutines.flow.collectLatest

class SubCourseTabsUpdateCoroutine(private val activity: SubCourseActivity, private val holder: CoursePagerAdapter) {

    suspend fun run() {
        activity.viewModel.videosFlow.collectLatest {
            if (it.isNotEmpty()) {
                val tab =
                    (activity.binding.tabs as CustomTabLayout).getTabAt(holder.titles.indexOf("Videos"))
                val id = "Videos (" + it.size + ")"
                tab?.text = id
            }
        }
    }
}
