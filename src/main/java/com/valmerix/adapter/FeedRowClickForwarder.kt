/*
 * Forwards a click to the row's llView, so the holder must be a FeedAdapter.FeedItemViewHolder.
 */
package com.valmerix.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FeedRowClickForwarder(private val holder: RecyclerView.ViewHolder):View.OnClickListener {
    override fun onClick(view: View) {
        (holder as FeedAdapter.FeedItemViewHolder).llView.performClick()
    }
}
