/*
 * Lifts the row limit of the feed's class list on a tap, so every class shows: the class adapter's
 * limit becomes the number of classes, the list redraws, the link hides and the list view is
 * measured again.
 */
package com.valmerix.adapter

import android.view.View
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.datamodels.ClassItem
import com.valmerix.util.ViewUtils

/** "View all" under the feed's classes: shows every class and hides the link. */
class ViewAllClassesClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val adapter: FeedAdapter,
    private val classes: ArrayList<ClassItem>
) : View.OnClickListener {
    override fun onClick(view: View) {
        val classesHolder = holder as FeedAdapter.MyClassesViewHolder
        adapter.analytics.logEvent("More_Classes_viewAll", null)
        // The event is logged before this check, so it is still sent when there is no class
        // adapter and nothing else happens.
        val classAdapter = adapter.classAdapter ?: return
        // With 12 classes the limit becomes 12, so all 12 rows bind.
        classAdapter.itemLimit = classes.size
        classAdapter.notifyDataSetChanged()
        classesHolder.binding.tvViewAllClasses.visibility = View.GONE
        ViewUtils.setListViewHeight(classesHolder.binding.lvMyClass as ListView)
    }
}
