/*
 * Binds content cards from a list that may be null. Each card shows title, subtitle and image, and
 * a tap hands its link to the shared link opener with a fixed source label.
 */
package com.valmerix.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.datamodels.FeedItem2
import com.valmerix.util.CommonUtil

/**
 * The Learn tab's featured content cards (the user's static content): title, subtitle and image;
 * a tap opens the card's link.
 */
class HomeCardAdapter(
    val activity: Activity?,
    val items: ArrayList<FeedItem2>?
) : RecyclerView.Adapter<HomeCardAdapter.CardHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder =
        CardHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_content, parent, false))

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        // Only reached with a non-null list, since getItemCount returns 0 for a null one.
        val item = items!![position]
        holder.tvTitle.text = item.getTitle()
        holder.tvSubTitle.text = item.getSubTitle()
        // Set both ways because holders are recycled; a null or empty subtitle hides the line so
        // it takes no space.
        holder.tvSubTitle.visibility = if (item.getSubTitle().isNullOrEmpty()) View.GONE else View.VISIBLE
        CommonUtil.loadImage(activity, holder.ivImage, item.getImage(), item.getImage(), "c", true)
        holder.itemView.setOnClickListener {
            CommonUtil.openLink(activity, item.getLink(), "Learn Tab Featured")
        }
    }

    /**
     * A null list counts as empty, which keeps the non-null assertion above from failing.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    class CardHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvContentTitle)
        val tvSubTitle: TextView = view.findViewById(R.id.tvContentType)
        val ivImage: ImageView = view.findViewById(R.id.ivIconImage)
    }
}
