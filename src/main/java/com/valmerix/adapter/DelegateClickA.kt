/*
 * Relays a click on its view to the row's forumCard via performClick, running that card's
 * listener.
 */
package com.valmerix.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DelegateClickA(private val holder: RecyclerView.ViewHolder):View.OnClickListener {
    override fun onClick(view: View) {
        (holder as FeedAdapter.FeedItemViewHolder).forumCard.performClick()
    }
}
