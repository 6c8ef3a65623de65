package com.valmerix.fragment;

import android.view.View;

import com.valmerix.datamodels.PaginatedCourses;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A page of the selected sub-category's courses: page 0 replaces the list, later pages append;
 * paging stops when the server has no more.
 */
public final class CourseListConsumer implements Consumer<PaginatedCourses> {
    public final ExploreCourseFragment fragment;

    public CourseListConsumer(ExploreCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(PaginatedCourses page) {
        fragment.isLoading = false;
        if (!fragment.isAdded()) return;
        fragment.binding.loadingView.setVisibility(View.GONE);
        if (fragment.pageNumber == 0) fragment.banners.clear();
        if (page != null && page.getCourses() != null) fragment.banners.addAll(page.getCourses());
        fragment.canLoadMore = page != null && page.hasMore();
        fragment.exploreBannerAdapter.notifyDataSetChanged();
        fragment.binding.rvCategoryCourses.setVisibility(View.VISIBLE);
        fragment.binding.llEmptyView.setVisibility(fragment.banners.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
