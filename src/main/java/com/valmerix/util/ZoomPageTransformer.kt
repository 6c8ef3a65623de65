package com.valmerix.util

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/** The flash-card pager's page scaling: the centred card at full size, a card one page away at half. */
class ZoomPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val scale = Math.abs(Math.abs(position) - 1.0f) / 2.0f + 0.5f
        page.scaleX = scale
        page.scaleY = scale
    }
}
