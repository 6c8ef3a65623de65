package com.valmerix.fragment;

import android.view.View;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The explore categories could not be loaded: the placeholder shows the no-internet view with a
 * retry that asks again.
 */
public final class ExploreCategoriesErrorConsumer implements Consumer<Throwable> {
    public final ExploreCourseFragment fragment;

    public ExploreCategoriesErrorConsumer(ExploreCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) {
        if (fragment.analytics != null) fragment.analytics.logEvent("Er_exploreCategories", null);
        if (!fragment.isAdded()) return;
        fragment.requireActivity().runOnUiThread(() -> {
            fragment.binding.placeholder.loadingLayout.setVisibility(View.GONE);
            fragment.binding.placeholder.noInternetLayout.setVisibility(View.VISIBLE);
        });
    }
}
