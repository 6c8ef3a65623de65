package com.valmerix.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transition of TestResultActivity's Scorecard/Solutions pager: the page leaving or entering
 * fades with its distance from the centre.
 */
public final class ResultPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
    }
}
