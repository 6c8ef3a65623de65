package com.valmerix.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.Course.CourseActionClickListener
import com.valmerix.callback.ItemClickListener

/**
 * A list of people (names) of another build; a tap on a row (CourseActionClickListener type 11)
 * reports its position and view to [listener].
 */
class AdapterPeople(
    val context: Context,
    val names: List<String>,
    val listener: ItemClickListener
) : RecyclerView.Adapter<AdapterPeople.RecommendedTestViewHolder>() {

    class RecommendedTestViewHolder(val nameView: TextView) : RecyclerView.ViewHolder(nameView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendedTestViewHolder {
        val row = TextView(parent.context)
        row.setPadding(32, 24, 32, 24)
        return RecommendedTestViewHolder(row)
    }

    override fun onBindViewHolder(holder: RecommendedTestViewHolder, position: Int) {
        holder.nameView.text = names[position]
        holder.nameView.setOnClickListener(CourseActionClickListener(11, this, holder))
    }

    override fun getItemCount(): Int = names.size
}
