package com.valmerix.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.datamodels.LearnSection
import com.valmerix.util.CommonUtil

/**
 * The row of the Learn tab's sections block (one card per page, snapped): each item shows its title and image, and a tap opens its link (source [source]:
 * 1 is the Learn tab).
 */
class SectionItemRowAdapter(
    val activity: Activity?,
    val items: ArrayList<LearnSection.Item>,
    val source: Int
) : RecyclerView.Adapter<SectionItemRowAdapter.ItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_content, parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        holder.tvTitle.text = item.getTitle()
        holder.tvType.visibility = View.GONE
        CommonUtil.loadImage(activity, holder.ivImage, item.getImage(), item.getImage(), "c", true)
        holder.itemView.setOnClickListener {
            CommonUtil.openLink(activity, item.getLink(), if (source == 1) "Learn" else "")
        }
    }

    override fun getItemCount(): Int = items.size

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvContentTitle)
        val tvType: TextView = view.findViewById(R.id.tvContentType)
        val ivImage: ImageView = view.findViewById(R.id.ivIconImage)
    }
}
