package com.valmerix.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager.PageTransformer that scales pages as they are dragged horizontally.
 * The offscreen pages are scaled to 50% of their original size.
 */
public final class ZoomPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        // The centered page (position 0) is at scale 1.0. Positions ±0.5 give 0.75, and ±1 gives
        // 0.5.
        float scale = Math.abs(Math.abs(position) - 1.0F) / 2.0F + 0.5F;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
