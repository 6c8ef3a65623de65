package com.valmerix.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.activity.ActionClickListener
import com.valmerix.callback.ViewCallback
import com.valmerix.datamodels.CourseDictionary

/**
 * The Learn tab's category chips above "my courses" ("All Courses" first, then the user's categories
 * of interest); the selected chip is marked, and a tap (ActionClickListener kind 8) selects it and
 * hands its position to [listener].
 */
class CategoryFilterAdapter(
    val items: ArrayList<CourseDictionary.UserCategoriesOfInterest>,
    var selectedPosition: Int,
    val listener: ViewCallback
) : RecyclerView.Adapter<CategoryFilterAdapter.ViewHolder>() {

    fun refresh() {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_view_course_category, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.name.text = items[position].getCategoryName()
        holder.name.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener(ActionClickListener(8, this, holder))
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.tvCourseCategory)
    }
}
