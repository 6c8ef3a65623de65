/*
 * Logs one analytics event the first time the tests tab's personal practice card is visible during
 * a scroll; the flag then stays set for this listener instance, so every later scroll returns
 * early.
 */
package com.valmerix.fragment;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Scrolling the sub-course tests tab: the first time the personal practice card comes into view,
 * that is logged.
 */
public final class TestScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    public final TestFragment fragment;
    private boolean practiceViewLogged;

    public TestScrollChangedListener(TestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChanged() {
        // A null binding or a detached fragment means the views are gone, so nothing is checked.
        if (practiceViewLogged || fragment.binding == null || !fragment.isAdded()) {
            return;
        }
        Rect bounds = new Rect();
        fragment.binding.mScroll.getHitRect(bounds);
        // getLocalVisibleRect fills bounds with the visible part of the card and returns true when
        // any part of it is on screen.
        if (fragment.binding.cvPersonalPractice.getVisibility() == View.VISIBLE
                && fragment.binding.cvPersonalPractice.getLocalVisibleRect(bounds)) {
            practiceViewLogged = true;
            if (fragment.analytics != null) {
                fragment.analytics.logEvent("SubCourseScr_testsTab_practice_view", null);
            }
        }
    }
}
