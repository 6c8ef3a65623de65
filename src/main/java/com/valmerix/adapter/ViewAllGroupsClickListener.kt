/*
 * Shows every study group in the feed header on a tap: the group adapter's limit becomes the group
 * count, the list redraws, the link hides and the list view is measured again.
 */
package com.valmerix.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.datamodels.ChatGroup
import com.valmerix.util.ViewUtils

/** "View all" under the feed's study groups: shows every group and hides the link. */
class ViewAllGroupsClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val adapter: FeedAdapter,
    private val groups: ArrayList<ChatGroup>
) : View.OnClickListener {
    override fun onClick(view: View) {
        // This cast throws if the listener was given any holder other than the feed header.
        val header = holder as FeedAdapter.FeedHeaderHolder
        adapter.analytics.logEvent("More_Groups_viewAll", null)
        adapter.groupAdapter.itemLimit = groups.size
        adapter.groupAdapter.notifyDataSetChanged()
        header.binding.tvViewAll.visibility = View.GONE
        ViewUtils.setListViewHeight(header.binding.lvGroups)
    }
}
