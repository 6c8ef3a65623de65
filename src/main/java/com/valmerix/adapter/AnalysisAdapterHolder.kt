package com.valmerix.adapter

import androidx.recyclerview.widget.RecyclerView
import com.valmerix.callback.ItemClickListener

/**
 * A list adapter (another build's) that shows only its first [visibleCount] rows until "view all"
 * raises the count (MultiActionClickListener, DialogActionClickListener); row taps go to
 * [clickListener] with the row's position. The rows themselves are its subclass's.
 */
abstract class AnalysisAdapterHolder(@JvmField val clickListener: ItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** How many rows are shown; 0 shows them all. */
    @JvmField var visibleCount = 0

    /** Redraws the rows after visibleCount changed. */
    fun refreshItems() {
        notifyDataSetChanged()
    }
}
