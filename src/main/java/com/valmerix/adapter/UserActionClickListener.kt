package com.valmerix.adapter

import android.view.View

/** A tap on the user/action line of a feed card opens the card, as a tap on the card does. */
class UserActionClickListener(private val holder: FeedAdapter.FeedItemViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.mCardView.performClick()
    }
}
