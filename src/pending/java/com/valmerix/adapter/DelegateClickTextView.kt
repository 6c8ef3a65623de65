package com.valmerix.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Forwards a click to the test item's category name view, so both run its handler.
 */
class DelegateClickTextView(private val holder: RecyclerView.ViewHolder):View.OnClickListener {
    override fun onClick(view: View) {
        ((holder as FeedAdapter.FeedTestViewHolder).binding.itemLayout.catName as TextView).performClick()
    }
}
