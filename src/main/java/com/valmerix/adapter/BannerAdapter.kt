package com.valmerix.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.datamodels.LearnBlockResponse

/**
 * The Learn tab's get-started checklist: one card per activation step (its title, and a tick once
 * done); a tap hands the step's position to [onItemClick].
 */
class BannerAdapter(
    val activity: Activity?,
    val onItemClick: (Int) -> Unit,
    val items: ArrayList<LearnBlockResponse.ActivationItem>
) : RecyclerView.Adapter<BannerAdapter.StepHolder>() {

    /** Redraws every step after the list was reordered or a step was marked done. */
    fun refresh() {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepHolder =
        StepHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_study_child, parent, false))

    override fun onBindViewHolder(holder: StepHolder, position: Int) {
        val item = items[position]
        holder.tvTitle.text = item.getTitle()
        if (item.isCompleted() || item.isActivated()) {
            holder.ivIcon.setImageResource(R.drawable.ic_green_tick)
            holder.ivIcon.visibility = View.VISIBLE
        } else {
            holder.ivIcon.visibility = View.INVISIBLE
        }
        holder.itemView.setOnClickListener { onItemClick(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = items.size

    class StepHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivIcon: ImageView = view.findViewById(R.id.ivIcon)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
    }
}
