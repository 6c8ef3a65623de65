package com.valmerix.adapter

import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
/**
 * Toggles the question text between fully expanded and the collapsed eight lines, tracked by
 * flag2.
 */
class ReadMoreClickListener(private val holder: RecyclerView.ViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(holder as FeedAdapter.FeedItemViewHolder) {
            if (!flag2) {
                flag2 = true
                // A maxLines of 100 acts as expanded; longer text is still clipped.
                ObjectAnimator.ofInt(questionText, "maxLines", 100).setDuration(100).start()
                seeMore.visibility = View.GONE
            } else {
                flag2 = false
                ObjectAnimator.ofInt(questionText, "maxLines", 8).setDuration(100).start()
                seeMore.setText(R.string.view_more_small)
            }
        }
    }
}
