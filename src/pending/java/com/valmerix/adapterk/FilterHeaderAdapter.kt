package com.valmerix.adapterk

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.model.CoursesListForStatsFilterData

/**
 * The course chips above the analysis ("All" first, then each course with attempted tests). The
 * selected chip is drawn selected; a tap hands its position to [onClick].
 */
class FilterHeaderAdapter(private val onClick: (Int) -> Unit) :
    RecyclerView.Adapter<FilterHeaderAdapter.ChipHolder>() {

    var list: List<CoursesListForStatsFilterData> = emptyList()
    var selectedPosition = 0

    /** The other build's name for [selectedPosition]. */
    var mLastPosition: Int
        get() = selectedPosition
        set(value) { selectedPosition = value }

    class ChipHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(android.R.id.text1)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipHolder =
        ChipHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false))

    override fun onBindViewHolder(holder: ChipHolder, position: Int) {
        holder.title.text = list[position].courseName
        holder.itemView.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = list.size
}
