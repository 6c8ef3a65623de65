package com.valmerix.fragment

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.r

class LearnFragmentScroller(activity: FragmentActivity?) : r(activity) {
    override fun m(): Int {
        return -1
    }
}
