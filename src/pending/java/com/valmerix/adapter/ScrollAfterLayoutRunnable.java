package com.valmerix.adapter;

import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

/**
 * Runnable used to scroll the ScrollView after answer content updates.
 */
public final class ScrollAfterLayoutRunnable implements Runnable {
    public final NestedScrollView scrollView;
    public final LinearLayout contentLayout;

    public ScrollAfterLayoutRunnable(NestedScrollView scrollView, LinearLayout contentLayout) {
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
    }

    @Override
    public void run() {
        // Scrolls to 200 px past the content height so the newly shown answer content is in view.
        scrollView.smoothScrollTo(0, contentLayout.getHeight() + 200);
    }
}
