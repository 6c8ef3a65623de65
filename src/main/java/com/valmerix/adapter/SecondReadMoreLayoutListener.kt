package com.valmerix.adapter

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView

/**
 * Same as the question listener but for the answer text, guarded by answerLayoutPending and using tvSeeMore2.
 */
class SecondReadMoreLayoutListener(private val holder: RecyclerView.ViewHolder) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        with(holder as FeedAdapter.FeedItemViewHolder) {
            if (answerLayoutPending) {
                answerLayoutPending = false
                // Over ten lines collapses to eight and shows tvSeeMore2; otherwise the toggle is
                // hidden.
                if (answerText.lineCount > 10) {
                    tvSeeMore2.visibility = View.VISIBLE
                    ObjectAnimator.ofInt(answerText, "maxLines", 8).setDuration(0).start()
                } else {
                    tvSeeMore2.visibility = View.GONE
                }
            }
            answerText.viewTreeObserver.removeOnGlobalLayoutListener(this@SecondReadMoreLayoutListener)
        }
    }
}
