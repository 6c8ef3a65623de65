package com.valmerix.adapter

import android.view.View

/** A tap on the views count of a feed card opens the card, as a tap on the card does. */
class ViewContentClickListener(private val holder: FeedAdapter.FeedItemViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.mCardView.performClick()
    }
}
