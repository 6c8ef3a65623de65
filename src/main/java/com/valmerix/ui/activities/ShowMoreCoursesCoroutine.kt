/*
 * Collapses the timeline section. After a 200 ms pause it closes the loading dialog and rebuilds
 * the timeline adapter over at most the first five items. It then sets the toggle to the view-more
 * label with a down arrow and installs the adapter. The show-less coroutine undoes this by
 * restoring the full list.
 */
package com.valmerix.ui.activities

import com.valmerix.R
import com.valmerix.adapter.OtherProfileTimelineAdapter
import com.valmerix.customViews.LoadingDialog
import com.valmerix.datamodels.Feed
import com.valmerix.datamodels.FeedItem2
import kotlinx.coroutines.delay
import java.util.ArrayList

class ShowMoreCoursesCoroutine(private val activity: NewCompProfileActivity) {

    suspend fun execute() {
        delay(200)
        LoadingDialog.dismiss()

        // Collapsed list shows only the first five items
        activity.timelineAdapter = OtherProfileTimelineAdapter(activity, activity.disTimelineItems?.take(5) as ArrayList<FeedItem2>?, activity.binding.rvTimeline,"",
            activity.userId, activity.userName)

        val myString = activity.getString(R.string.view_more)
        activity.binding.tvTimelineViewMore.text = myString
        activity.binding.tvTimelineViewMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
        activity.binding.rvTimeline.adapter = activity.timelineAdapter
        activity.timelineAdapter?.notifyDataSetChanged()
    }
}
