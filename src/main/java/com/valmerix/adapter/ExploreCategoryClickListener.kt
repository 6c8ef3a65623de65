/*
 * Opens the course picker screen on the user's stored category, after first checking for a network
 * connection. Without one it shows the no-internet alert and stops, so neither the analytics event
 * nor the launch happens.
 */
package com.valmerix.adapter

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.util.AlertDialogUtil
import com.valmerix.util.CommonUtil

/** "Explore All <category> Courses" in the feed header opens the courses of the user's category. */
class ExploreCategoryClickListener(private val adapter: FeedAdapter) : View.OnClickListener {
    override fun onClick(view: View) {
        val activity = adapter.activity
        if (!CommonUtil.isNetworkConnected(activity)) {
            AlertDialogUtil.showNoInternetAlert(activity)
            return
        }
        adapter.analytics.logEvent("More_ExploreCat_hdr_click", null)
        val bundle = Bundle()
        bundle.putBoolean("isOpenedFromExplore", true)
        bundle.putBoolean("default_selection", true)
        bundle.putBoolean("show_category_courses", true)
        // The id and name come from the feed adapter's preferences and default to empty strings
        // when nothing is stored.
        bundle.putString("catId", adapter.prefs.getString("catId", ""))
        bundle.putString("catName", adapter.prefs.getString("catName", ""))
        activity.startActivity(Intent(activity, JoinNewCourseActivity::class.java).putExtras(bundle))
    }
}
