/*
 * Shrinks pager pages as they slide off centre, using a scale of 1 minus the offset with a floor
 * of 0.85 (0.1 gives 0.9, 0.5 gives 0.85); pages further away reset to full size.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class ScalePageTransformer implements ViewPager.PageTransformer {

    @Override
    public final void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setScaleX(1f);
            page.setScaleY(1f);
            return;
        }

        float scaleFactor = Math.max(0.85f, 1 - Math.abs(position));


        page.setScaleX(scaleFactor);
        page.setScaleY(scaleFactor);
    }
}
