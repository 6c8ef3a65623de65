/*
 * Shows a mixed list whose elements may be ContentItem or Content. The bind switches on each
 * element's class, sets the title and a type label from RecentContentAdapter.typeLabel, and wires
 * the tap. ContentItem taps go through openItem: an attempted test gets a bottom sheet whose two
 * actions receive this adapter, the sheet and the item; an unattempted test opens through
 * CourseNavigator; anything else goes to openContent. Content taps go straight to openContent,
 * which starts ContentPageActivity and logs the open. Elements of any other class get no new
 * title, label or listener.
 */
package com.valmerix.adapter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.activity.ContentPageActivity
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.ContentItem
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.valmerix.util.UserCacheManager
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * One course's next items on the Learn tab (its course-details sections): each row shows an item's
 * title and kind. A tap opens the item; a test already attempted offers its result or another
 * attempt in a sheet (ShowResultClickListener, AttemptAgainClickListener). [hasAccess] says whether
 * the user may use the course's content (subscribed or purchased); [isInfinity] whether the course
 * is in the Infinity plan.
 */
class CourseDetailsAdapter(
    val details: Any?,
    @JvmField val activity: Activity?,
    val items: List<*>?,
    @JvmField val courseId: String?,
    @JvmField val subCourseId: String?,
    val catId: String?,
    val catName: String?,
    @JvmField val courseName: String?,
    val position: Any?,
    @JvmField val hasAccess: Boolean,
    @JvmField val isInfinity: Boolean
) : RecyclerView.Adapter<CourseDetailsAdapter.ItemHolder>() {

    /**
     * The token cache is built from the activity at construction, so the adapter needs a non-null
     * activity; the !! throws at once otherwise.
     */
    @JvmField val token: UserCacheManager = UserCacheManager(activity!!)

    /** The bundle the course is sold in (0: none). */
    @JvmField var bundleId: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_content, parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // getItemCount reports 0 for a null list, so a bind is only reached when the list is
        // non-null.
        when (val item = items!![position]) {
            is ContentItem -> {
                holder.tvTitle.text = item.getTitle()
                holder.tvType.text = RecentContentAdapter.typeLabel(item.getType())
                holder.itemView.setOnClickListener { openItem(item) }
            }
            is Content -> {
                holder.tvTitle.text = item.getTitle()
                holder.tvType.text = RecentContentAdapter.typeLabel(item.getType())
                holder.itemView.setOnClickListener { openContent(item.getConId(), item.getType()) }
            }
        }
    }

    private fun openItem(item: ContentItem) {
        if (activity == null) return
        // The "q" type letter marks a test and is compared ignoring case. An attempted test offers
        // the sheet instead of opening directly.
        if (item.getType().equals("q", ignoreCase = true) && item.isAttempted()) {
            val sheet = BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme2)
            // Inflated with no parent because the sheet's content view supplies the container.
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_attempt_again, null)
            view.findViewById<TextView>(R.id.tvContentTitle).text = item.getTitle()
            view.findViewById<View>(R.id.cvViewResult).setOnClickListener(ShowResultClickListener(this, sheet, item))
            view.findViewById<View>(R.id.tvAttemptAgain)
                .setOnClickListener(AttemptAgainClickListener(this, sheet, item, catId, catName))
            sheet.setContentView(view)
            // Showing a dialog on a finishing or destroyed activity fails, so the sheet is shown
            // only while the activity is alive.
            if (!activity.isFinishing && !activity.isDestroyed) sheet.show()
            return
        }
        if (item.getType().equals("q", ignoreCase = true)) {
            CourseNavigator.openTest(activity, item.getQuizId(), item.getQuizGuid(), courseId)
        } else {
            // The item's content type is preferred, with its type letter as the fallback, e.g. a
            // null content type with type "v" passes "v".
            openContent(item.getConId(), item.getContentType() ?: item.getType())
        }
    }

    /** A document or video opens on the content page. */
    private fun openContent(conId: Long, type: String?) {
        if (activity == null) return
        val extras = Bundle()
        extras.putLong("conId", conId)
        extras.putString("contentType", type)
        extras.putString("courseId", courseId)
        // The same source string goes to the content page as click_src and to the open log below.
        extras.putString("click_src", "Learn Tab Course Details")
        activity.startActivity(Intent(activity, ContentPageActivity::class.java).putExtras(extras))
        CommonUtil.logContentOpen(activity, "Learn Tab Course Details", type)
    }

    /**
     * A null list counts as empty.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvContentTitle)
        val tvType: TextView = view.findViewById(R.id.tvContentType)
    }
}
