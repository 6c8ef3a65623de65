/*
 * Opens the course-joining screen in explore mode, showing all courses with no default selection,
 * but only after a network check.
 */
package com.valmerix.adapter

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.util.AlertDialogUtil
import com.valmerix.util.CommonUtil

/** The feed header's "more" icon opens the category list to explore more courses. */
class MoreOptionsClickListener(private val adapter: FeedAdapter) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = adapter.activity
        // When offline, only the alert is shown: no analytics event is logged and no screen opens.
        if (!CommonUtil.isNetworkConnected(activity)) {
            AlertDialogUtil.showNoInternetAlert(activity)
            return
        }
        adapter.analytics.logEvent("More_hdr_more_click", null)
        val bundle = Bundle()
        bundle.putBoolean("isOpenedFromExplore", true)
        bundle.putBoolean("default_selection", false)
        bundle.putBoolean("show_all_courses", true)
        activity.startActivity(Intent(activity, JoinNewCourseActivity::class.java).putExtras(bundle))
    }
}
