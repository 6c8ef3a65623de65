/*
 * Loads the next page of courses when the user scrolls down to the bottom of the explore screen's
 * NestedScrollView. The fragment's isLoading flag is set here and, together with canLoadMore and a
 * selected category, blocks further requests while one is in flight.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

/**
 * Reaching the bottom of the explore screen loads the next page of the selected sub-category's
 * courses, one request at a time.
 */
public final class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    public final ExploreCourseFragment fragment;

    public ScrollChangeListener(ExploreCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View last = v.getChildAt(v.getChildCount() - 1);
        // Only downward scrolls count, and a scroll view with no child has nothing to measure.
        if (last == null || scrollY <= oldScrollY) return;
        // The bottom is reached when scrollY reaches the child's height minus the viewport's
        // height. A 3000px child in an 800px view triggers at 2200.
        if (scrollY >= last.getMeasuredHeight() - v.getMeasuredHeight()
                && !fragment.isLoading && fragment.canLoadMore && fragment.selectedCategoryId != null) {
            fragment.isLoading = true;
            fragment.pageNumber++;
            fragment.binding.loadingView.setVisibility(View.VISIBLE);
            ExploreCourseFragment.loadCourseListPage(fragment);
        }
    }
}
