/*
 * Pairs with SecondReadMoreLayoutListener, which collapses long answers first. Each tap flips
 * answerExpanded and animates answerText's maxLines over 100 ms, up to 100 lines or back to 8.
 */
package com.valmerix.adapter

import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
/**
 * Toggles the answer text between expanded and eight lines, tracked by answerExpanded.
 */
class SecondReadMoreClickListener(private val holder: RecyclerView.ViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(holder as FeedAdapter.FeedItemViewHolder) {
            if (!answerExpanded) {
                answerExpanded = true
                ObjectAnimator.ofInt(answerText, "maxLines", 100).setDuration(100).start()
                // Once expanded, tvSeeMore2 is hidden rather than relabelled.
                tvSeeMore2.visibility = View.GONE
            } else {
                answerExpanded = false
                ObjectAnimator.ofInt(answerText, "maxLines", 8).setDuration(100).start()
                tvSeeMore2.setText(R.string.view_more_small)
            }
        }
    }
}
