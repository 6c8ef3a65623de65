package com.valmerix.adapter

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.callback.ViewCallback
import com.valmerix.datamodels.ViewMorePlansModel

/**
 * The plans screen's "courses included" filter: one chip per bundle, the picked one
 * ([selectedPosition]) highlighted; a tap reports its position to [callback] (the plans screen then
 * loads that bundle's courses).
 */
class IncludedCoursesFilterAdapter(
    val filters: List<ViewMorePlansModel.Filterforcourse>,
    val callback: ViewCallback
) : RecyclerView.Adapter<IncludedCoursesFilterAdapter.ChipHolder>() {

    var selectedPosition = 0

    class ChipHolder(val chip: TextView) : RecyclerView.ViewHolder(chip)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipHolder {
        val chip = TextView(parent.context)
        chip.setPadding(32, 16, 32, 16)
        return ChipHolder(chip)
    }

    override fun onBindViewHolder(holder: ChipHolder, position: Int) {
        holder.chip.text = filters[position].bundleName
        holder.chip.setTextColor(if (position == selectedPosition) Color.BLUE else Color.DKGRAY)
        holder.chip.setOnClickListener { callback.onItemAction(holder.bindingAdapterPosition, it) }
    }

    override fun getItemCount(): Int = filters.size
}
