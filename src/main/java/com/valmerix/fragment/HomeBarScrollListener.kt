/*
 * Hides the host activity's bottom bar on downward scrolls and shows it again on upward scrolls.
 * The first slot of the shared scrollState array holds the last scroll state reported to this
 * listener.
 */
package com.valmerix.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.activity.HomeActivity

class HomeBarScrollListener(
    private val scrollState: IntArray?,
    private val fragment: LearnFragmentNew
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // onScrolled reads this slot with !!, so a null array only works until the first scroll
        // callback.
        scrollState?.set(0, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Hiding needs a downward delta while the list is idle or settling. Showing needs an
        // upward delta of more than 10 px; smaller upward moves leave the bar as it is. mContext
        // must be a HomeActivity or the cast throws.
        if (dy > 0 &&
            (scrollState!![0] == RecyclerView.SCROLL_STATE_IDLE || scrollState[0] == RecyclerView.SCROLL_STATE_SETTLING)
        ) {
            (fragment.mContext as HomeActivity).bottomBar.visibility = View.GONE
        } else if (dy < -10) {
            (fragment.mContext as HomeActivity).bottomBar.visibility = View.VISIBLE
        }
    }
}
