package com.valmerix.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Forwards a click on the question text to the feed card, so both open the question.
 */
class DelegateClickTextView(private val holder: RecyclerView.ViewHolder):View.OnClickListener {
    override fun onClick(view: View) {
        (holder as FeedAdapter.FeedItemViewHolder).forumCard.performClick()
    }
}
