/*
 * Binds a featured-content list and routes taps. A non-empty content type opens a content screen
 * with the item's id, type and source labels. Otherwise a non-empty course id opens that course,
 * and an item with neither does nothing.
 */
package com.valmerix.adapter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.DocViewerActivity
import com.valmerix.datamodels.FeedItem2
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator

/**
 * The feed's featured content row: image, title and subtitle of each item. A tap opens the
 * content (documents and tests in the document viewer, others in the content screen) or, for an
 * item without content, its course.
 */
class FeaturedContentAdapter(
    private val activity: Activity,
    private val items: ArrayList<FeedItem2>
) : RecyclerView.Adapter<FeaturedContentAdapter.FeaturedHolder>() {

    /**
     * Looks up the three views once per holder so binding does not search the layout again.
     */
    class FeaturedHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivImage: ImageView = view.findViewById(R.id.ivImage)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvSubTitle: TextView = view.findViewById(R.id.tvSubTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedHolder {
        return FeaturedHolder(LayoutInflater.from(activity).inflate(R.layout.item_featured_content, parent, false))
    }

    override fun onBindViewHolder(holder: FeaturedHolder, position: Int) {
        val item = items[position]
        holder.tvTitle.text = item.getTitle()
        holder.tvSubTitle.text = item.getSubTitle()
        CommonUtil.loadImage(activity, holder.ivImage, item.getImage(), item.getImage(), "c", true)
        // The lambda captures the item bound here, so a tap acts on that item, not on whatever
        // sits at the position later.
        holder.itemView.setOnClickListener {
            val type = item.getContentType()
            if (!TextUtils.isEmpty(type)) {
                val bundle = Bundle()
                bundle.putLong("conId", item.getConId())
                bundle.putString("contentType", type)
                bundle.putString("click_src", "Featured Content")
                bundle.putString("click_src_name", "Featured Content")
                // Case-insensitive: type "P" or "t" goes to DocViewerActivity, while "v" or any
                // other non-empty type goes to ContentDisplayActivity.
                val target = if (type.equals("t", ignoreCase = true) || type.equals("p", ignoreCase = true))
                    DocViewerActivity::class.java else ContentDisplayActivity::class.java
                activity.startActivity(Intent(activity, target).putExtras(bundle))
            } else if (!TextUtils.isEmpty(item.getCourseId())) {
                CourseNavigator.openCourse(activity, item.getCourseId())
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
