/*
 * ViewPager2 page transformer; ViewPager2 calls it with each page's offset from the current page.
 */
package com.valmerix.fragment

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class LearnFragmentPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        Math.abs(position)
    }
}
