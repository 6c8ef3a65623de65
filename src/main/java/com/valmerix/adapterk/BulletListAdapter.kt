/*
 * Shows a list of strings in a RecyclerView, one bulleted row per entry: onCreateViewHolder
 * inflates an InsightItemBinding, onBindViewHolder writes the entry at that position, and
 * getItemCount limits positions to the list size.
 */
package com.valmerix.adapterk

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.databinding.InsightItemBinding

class BulletListAdapter(private val items: ArrayList<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        Log.d("TAG", "99999:INIT " )
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = InsightItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return BulletViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns BulletViewHolder.
        val bulletHolder = holder as BulletViewHolder
        val carrierName = items

        bulletHolder.binding.insightText.apply {
            // Puts a bullet character and three spaces before the entry, so "Fast" shows as "•
            // Fast".
            text = "\u2022   " + carrierName[position]
        }
    }

    inner class BulletViewHolder(val binding: InsightItemBinding): RecyclerView.ViewHolder(binding.asLinearLayout())

    override fun getItemCount(): Int  = items.size
}
