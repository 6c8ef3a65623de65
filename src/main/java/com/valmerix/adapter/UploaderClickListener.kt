package com.valmerix.adapter

import android.view.View

/** A tap on the uploaded-by line of a feed card opens the card, as a tap on the card does. */
class UploaderClickListener(private val holder: FeedAdapter.FeedItemViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.mCardView.performClick()
    }
}
