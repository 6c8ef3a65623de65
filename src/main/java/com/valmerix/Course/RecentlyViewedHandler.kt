/*
 * Receives recently viewed items and publishes those belonging to the shown course to
 * sectionsLive. It also logs the "continue where you left" analytics event.
 */
package com.valmerix.Course

import android.util.Log
import com.valmerix.datamodels.ContinueLearningItem

internal class RecentlyViewedHandler(private val activity: CourseActivity) : (List<ContinueLearningItem?>?) -> Unit {
    override fun invoke(data:List<ContinueLearningItem?>?) {
        val activity = activity
        Log.e("#recent", "__${data}")
        // A null or empty list returns early. sectionsLive keeps its old value and no event is
        // logged.
        if (data != null) {
            if (data.size != 0) {
                val continueLearningItems = arrayListOf<ContinueLearningItem>()
                val size = data.size
                // Keep only the items that belong to the course currently shown
                for (i in 0 until size) {
                    Log.e("recentlyViewCsIDID","${activity.viewModel.courseId}_${data.get(i)?.courseId}")
                    // The list is cast to non-null elements, so a null entry throws here. Entries
                    // are compared by courseId with ==, so equal strings match.
                    if (activity.viewModel.courseId == ((data as List<ContinueLearningItem>).get(
                            i
                        ).courseId)
                    ) {
                        continueLearningItems.add(data.get(i)!!)
                        data.get(i)?.courseId
                        data.get(i)?.contentId
                    }
                }
                // The filtered list replaces the old value even when empty. If three items arrive
                // and none match the course, sectionsLive receives an empty list.
                activity.viewModel.sectionsLive.value = continueLearningItems
                activity.viewModel.firebaseAnalytics.logEvent("CourseScr_continue_where_you_left_view", null)
            }
        }
    }
}
