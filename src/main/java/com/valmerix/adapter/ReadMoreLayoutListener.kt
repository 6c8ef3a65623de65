/*
 * Runs after the question text is laid out, because lineCount is only known then, and decides
 * whether it needs a see-more toggle.
 */
package com.valmerix.adapter

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView

class ReadMoreLayoutListener(private val holder: RecyclerView.ViewHolder) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        with(holder as FeedAdapter.FeedItemViewHolder) {
            // questionLayoutPending makes the collapse run once per binding even if layout fires again.
            if (questionLayoutPending) {
                questionLayoutPending = false
                // Only text over ten lines is collapsed, down to eight, so a question of nine or
                // ten lines shows in full without a toggle; zero duration applies it at once.
                if (tvQuestion.lineCount > 10) {
                    tvSeeMore.visibility = View.VISIBLE
                    ObjectAnimator.ofInt(tvQuestion, "maxLines", 8).setDuration(0).start()
                } else {
                    tvSeeMore.visibility = View.GONE
                }
            }
            tvQuestion.viewTreeObserver.removeOnGlobalLayoutListener(this@ReadMoreLayoutListener)
        }
    }
}
