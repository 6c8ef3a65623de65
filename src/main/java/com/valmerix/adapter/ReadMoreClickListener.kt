/*
 * Works with ReadMoreLayoutListener, which collapses long questions first. Each tap flips
 * questionExpanded and animates tvQuestion's maxLines over 100 ms.
 */
package com.valmerix.adapter

import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
/**
 * Toggles the question text between fully expanded and the collapsed eight lines, tracked by
 * questionExpanded.
 */
class ReadMoreClickListener(private val holder: RecyclerView.ViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(holder as FeedAdapter.FeedItemViewHolder) {
            if (!questionExpanded) {
                questionExpanded = true
                // Expanding raises maxLines to 100, so a question longer than 100 lines stays
                // clipped; the toggle is hidden once expanded.
                ObjectAnimator.ofInt(tvQuestion, "maxLines", 100).setDuration(100).start()
                tvSeeMore.visibility = View.GONE
            } else {
                questionExpanded = false
                ObjectAnimator.ofInt(tvQuestion, "maxLines", 8).setDuration(100).start()
                tvSeeMore.setText(R.string.view_more_small)
            }
        }
    }
}
