package com.valmerix.adapter

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.Course.ActionClickListener3
import com.valmerix.datamodels.FeedItem2

/**
 * The discuss tab's category updates of another build: one row per feed item; a tap
 * (ActionClickListener3 type 6) opens the item's content, link or course.
 */
class DiscussAdapter(
    val activity: Activity,
    val items: List<FeedItem2>
) : RecyclerView.Adapter<DiscussAdapter.ItemHolder>() {

    class ItemHolder(val titleView: TextView) : RecyclerView.ViewHolder(titleView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val row = TextView(parent.context)
        row.setPadding(32, 24, 32, 24)
        return ItemHolder(row)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        holder.titleView.text = item.title
        holder.titleView.setOnClickListener(ActionClickListener3(6, this, item))
    }

    override fun getItemCount(): Int = items.size
}
