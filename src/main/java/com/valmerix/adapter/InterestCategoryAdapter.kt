/*
 * Binds category rows from a fixed list, showing each name and, when present, an icon loaded by
 * Picasso. The number of rows is capped by limit, which a caller can lower after construction, and
 * each row's click passes its own category to the callback.
 */
package com.valmerix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.datamodels.CategoryItem
import com.squareup.picasso.Picasso

/**
 * A user's categories of interest (icon and name). Only the first [limit] rows are shown; [source]
 * tells which screen shows the list. A row click goes to [onItemClick].
 */
class InterestCategoryAdapter(
    private val context: Context,
    private val categories: List<CategoryItem>,
    private val onItemClick: (CategoryItem) -> Unit
) : RecyclerView.Adapter<InterestCategoryAdapter.CategoryViewHolder>() {

    var source: String = ""
    /**
     * Starts at the full list size. getItemCount takes the smaller of this and the size, so 3 with
     * 5 categories shows 3 rows, and 10 shows 5.
     */
    var limit: Int = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_profile_row, parent, false))

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categories[position]
        holder.title.text = category.getName()
        if (!category.getIcon().isNullOrEmpty()) {
            holder.image.visibility = View.VISIBLE
            // Spaces in the icon URL are encoded, so "a b.png" is requested as "a%20b.png".
            Picasso.get().load(category.getIcon()!!.replace(" ", "%20")).into(holder.image)
        } else {
            // Both branches set visibility because a recycled holder may still carry the previous
            // row's state.
            holder.image.visibility = View.GONE
        }
        holder.itemView.setOnClickListener { onItemClick(category) }
    }

    override fun getItemCount() = minOf(limit, categories.size)

    class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tvRowTitle)
        val image: ImageView = itemView.findViewById(R.id.ivRowImage)
    }
}
