/*
 * Smooth scroller built on the given activity, which may be null, for RecyclerView scrolls.
 */
package com.valmerix.fragment

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearSmoothScroller

class LearnFragmentScroller(activity: FragmentActivity?) : LinearSmoothScroller(activity) {
    /**
     * -1 is LinearSmoothScroller's SNAP_TO_START, aligning the target's top with the list's top.
     */
    override fun getVerticalSnapPreference(): Int {
        return -1
    }
}
