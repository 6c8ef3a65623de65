/*
 * Expands the timeline section to its full list. After a 200 ms pause it closes the loading dialog
 * and builds a new timeline adapter over every timeline item. It then sets the toggle to the
 * view-less label with an up arrow and installs the adapter.
 */
package com.valmerix.ui.activities

import com.valmerix.R
import com.valmerix.adapter.OtherProfileTimelineAdapter
import com.valmerix.customViews.LoadingDialog
import com.valmerix.datamodels.Feed
import com.valmerix.datamodels.FeedItem2
import kotlinx.coroutines.delay
import java.util.ArrayList

class ShowLessCoursesCoroutine(private val activity: NewCompProfileActivity) {

    suspend fun execute() {
        // Views are changed after this suspension, so the coroutine has to resume on the main
        // thread.
        delay(200)
        LoadingDialog.dismiss()

        // The new adapter is stored on the activity as well as installed, so later code sees the
        // expanded list.
        activity.timelineAdapter = OtherProfileTimelineAdapter(activity, activity.disTimelineItems as ArrayList<FeedItem2>?, activity.binding.rvTimeline, "",
            activity.userId, activity.userName
        )

        val myString = activity.getString(R.string.view_less2)
        activity.binding.tvTimelineViewMore.text = myString
        activity.binding.tvTimelineViewMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_blue, 0)
        activity.binding.rvTimeline.adapter = activity.timelineAdapter
        activity.timelineAdapter?.notifyDataSetChanged()
    }
}
