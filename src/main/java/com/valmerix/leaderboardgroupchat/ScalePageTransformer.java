/*
 * Scales each pager page by its distance from the centre, between full and half size.
 */
package com.valmerix.leaderboardgroupchat;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class ScalePageTransformer implements ViewPager.PageTransformer {

    @Override
    public final void transformPage(View page, float position) {

        // Position 0 gives scale 1, ±0.5 gives 0.75, and ±1 gives 0.5.
        float normalizedPosition = Math.abs(Math.abs(position) - 1);
        page.setScaleX(normalizedPosition / 2 + 0.5f);
        page.setScaleY(normalizedPosition / 2 + 0.5f);
    }
}
