package com.valmerix.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.Course.ActivityClickListener
import com.valmerix.callback.ItemClickListener

/**
 * A grid of category names of another build; a tap on a cell (ActivityClickListener type 9) reports
 * its position and view to [clickListener].
 */
class CategoryGridAdapter(
    val context: Context,
    val names: List<String>,
    val clickListener: ItemClickListener
) : RecyclerView.Adapter<CategoryGridAdapter.ContentHolder>() {

    class ContentHolder(val rootView: TextView) : RecyclerView.ViewHolder(rootView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentHolder {
        val cell = TextView(parent.context)
        cell.setPadding(24, 24, 24, 24)
        return ContentHolder(cell)
    }

    override fun onBindViewHolder(holder: ContentHolder, position: Int) {
        holder.rootView.text = names[position]
        holder.rootView.setOnClickListener(ActivityClickListener(9, this, holder))
    }

    override fun getItemCount(): Int = names.size
}
