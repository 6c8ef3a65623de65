/*
 * Shows other users' top test results in a RecyclerView and reports taps to the caller with the
 * tapped item and its current position. ListAdapter compares submitted lists off the main thread
 * with DIFF_CALLBACK, so only changed rows are rebound.
 */
package com.valmerix.adapterk

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.databinding.ItemTopScoringByOtherBinding
import com.valmerix.model.OtherUsersTopResultsItem

class TopScoringAdapter(private val onItemClick: (OtherUsersTopResultsItem, Int) -> Unit) :
    ListAdapter<OtherUsersTopResultsItem, TopScoringAdapter.ItemViewHolder>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder = ItemViewHolder(
        binding = ItemTopScoringByOtherBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        // Copied to a local so the click lambda captures the callback itself rather than the
        // adapter.
        val onItemClick = onItemClick
        holder.binding.run {
            toScoreTestTitleTv.text = item.testTitle
            // A fractional value is truncated, e.g. 7.9 out of 10.0 shows as 7/10; a null score or
            // total prints as the text null.
            topScoreMarksTv.text = "${item.score?.toInt()}/${item.totalMarks?.toInt()}"
            root.setOnClickListener {
                // Position is read at click time, so it follows moves since binding; it is
                // NO_POSITION (-1) if the row was removed.
                onItemClick(item, holder.bindingAdapterPosition)
            }
        }
    }


    /**
     * Stops any running animation so a reused view does not carry it into its next row.
     */
    override fun onViewRecycled(holder: ItemViewHolder) {
        holder.itemView.clearAnimation()
    }

    class ItemViewHolder(val binding: ItemTopScoringByOtherBinding):
        RecyclerView.ViewHolder(binding.root)

    companion object{
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OtherUsersTopResultsItem>() {
            override fun areItemsTheSame(oldItem: OtherUsersTopResultsItem, newItem: OtherUsersTopResultsItem): Boolean {
                // Rows count as the same entry when ids match, even if other fields changed;
                // areContentsTheSame then decides whether to rebind.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: OtherUsersTopResultsItem, newItem: OtherUsersTopResultsItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
