/*
 * Smoothly scrolls a NestedScrollView to 200 px below the current height of a layout. Example: a
 * layout 1500 px high gives a target y of 1700.
 */
package com.valmerix.adapter;

import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

public final class ScrollToBottomRunnable implements Runnable {
    public final LinearLayout layout;
    public final NestedScrollView scrollView;

    public ScrollToBottomRunnable(NestedScrollView scrollView, LinearLayout layout) {
        this.scrollView = scrollView;
        this.layout = layout;
    }

    @Override
    public void run() {
        // getHeight is the laid-out height and is 0 before the first layout pass, so an earlier
        // run scrolls only to y 200.
        final int measuredHeight = layout.getHeight();
        scrollView.smoothScrollTo(0, measuredHeight + 200);
    }
}
