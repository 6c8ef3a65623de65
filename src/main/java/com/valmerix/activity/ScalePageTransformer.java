/*
 * Shrinks ViewPager pages as they move off centre. Position 0 gives scale 1.0, positions ±1 give
 * 0.5, and position 0.5 gives 0.75.
 */
package com.valmerix.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class ScalePageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        float absPos = Math.abs(Math.abs(position) - 1);
        float normalizedOffset = absPos / 2 + 0.5f;
        page.setScaleX(normalizedOffset);
        page.setScaleY(normalizedOffset);
    }
}
