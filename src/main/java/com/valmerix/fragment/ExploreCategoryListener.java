/*
 * Responds to a category pick in ExploreCourseFragment. It shows the loading view, and it clears
 * the main category list when the picked position differs from the child adapter's selected
 * position. It then logs the pick and, when showAllCourses is set, stores the selection and
 * reloads the course list from page 0.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.view.View;

import com.valmerix.callback.CategoryClickCallback;

public final class ExploreCategoryListener implements CategoryClickCallback {
    public final ExploreCourseFragment fragment;

    @Override
    public final void onCategorySelected(int position, String categoryId, String categoryName) {
        // The loading view is shown before the showAllCourses check, so it appears whether or not
        // a reload follows.
        this.fragment.binding.loadingView.setVisibility(View.VISIBLE);
        if (position != this.fragment.childCategoryAdapter.selectedPosition) {
            this.fragment.mainCategories.clear();
            this.fragment.mainCategoryAdapter.notifyDataSetChanged();
        }
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("Cat_Name", categoryName));
        this.fragment.analytics.logEvent("LearnScr_headerCourseScr_exploreAll", bundle);
        if (this.fragment.showAllCourses) {
            this.fragment.selectedCategoryId = categoryId;
            this.fragment.selectedCategoryName = categoryName;
            this.fragment.selectedCategoryPosition = position;
            this.fragment.pageNumber = 0;
            ExploreCourseFragment.loadCourseListPage(this.fragment);
        }
    }

    public ExploreCategoryListener(ExploreCourseFragment exploreCourseFragment) {
        this.fragment = exploreCourseFragment;
    }
}
