/*
 * Reacts to scroll changes of the sub-course screen. The first time the view leaves the top, it
 * shows the parent activity's floating view once and logs that. On every scroll callback it also
 * logs a view event while the practice card is on screen. It reads and writes flags kept on the
 * fragment.
 */
package com.valmerix.fragment;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.valmerix.activity.SubCourseActivity__;

public final class SubCourseScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final SubCourseFragment fragment;

    public SubCourseScrollListener(SubCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChanged() {
        SubCourseFragment subCourseFragment = fragment;
        // A scroll offset of 0 means the view is at the top, so the floating view stays hidden
        // there.
        if (((NestedScrollView) subCourseFragment.binding.scrollView).getScrollY() != 0) {
            try {
                // Setting infinityViewShown before showing makes later scrolls skip this block, so
                // the event is logged once for each time the flag is reset.
                if ((SubCourseActivity__) subCourseFragment.parentActivity != null && !subCourseFragment.infinityDisabled && !subCourseFragment.infinityViewShown) {
                    subCourseFragment.infinityViewShown = true;
                    subCourseFragment.analytics.logEvent("SubCourseScr_floating_infinity_view", null);
                    ((SubCourseActivity__) subCourseFragment.parentActivity).floatingInfinityView.setVisibility(View.VISIBLE);
                }
            } catch (Exception e2) {
                // Any exception from the cast or view access is printed and swallowed, so the
                // visibility check below still runs.
                e2.printStackTrace();
            }
        }
        Rect bounds = new Rect();
        ((NestedScrollView) subCourseFragment.binding.scrollView).getHitRect(bounds);
        // getLocalVisibleRect returns true when any part of the card is visible, so the event
        // fires on each scroll callback while it is shown.
        if (((CardView) subCourseFragment.binding.practiceCard).getLocalVisibleRect(bounds)) {
            subCourseFragment.analytics.logEvent("SubCourse_allTab_PrctRev_view", null);
        }
    }
}
