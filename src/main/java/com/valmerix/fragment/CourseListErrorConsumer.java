package com.valmerix.fragment;

import android.view.View;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A page of courses could not be loaded: paging is released so a later scroll may try again.
 */
public final class CourseListErrorConsumer implements Consumer<Throwable> {
    public final ExploreCourseFragment fragment;

    public CourseListErrorConsumer(ExploreCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) {
        fragment.isLoading = false;
        if (fragment.analytics != null) fragment.analytics.logEvent("Er_exploreCourseList", null);
        if (!fragment.isAdded()) return;
        fragment.requireActivity().runOnUiThread(() -> fragment.binding.loadingView.setVisibility(View.GONE));
    }
}
