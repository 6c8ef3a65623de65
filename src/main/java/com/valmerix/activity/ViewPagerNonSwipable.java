/*
 * Both touch hooks return false, so the pager never intercepts or consumes touches and pages move
 * only when code sets the current item.
 */
package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The home pager: pages change only through the tabs, never by swiping.
 */
public class ViewPagerNonSwipable extends ViewPager {
    public ViewPagerNonSwipable(Context context) {
        super(context);
    }

    public ViewPagerNonSwipable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Not intercepting lets views inside the pages keep their own taps and scrolls.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Because the pager consumes no events, it can never start a drag.
        return false;
    }
}
