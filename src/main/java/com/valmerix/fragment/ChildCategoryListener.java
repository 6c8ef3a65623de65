/*
 * Responds to a child category pick in ExploreCourseFragment by logging the category name. Only
 * when showAllCourses is set does it save the picked id, name and position and reload the course
 * list.
 */
package com.valmerix.fragment;

import android.os.Bundle;

import com.valmerix.callback.CategoryClickCallback;

public final class ChildCategoryListener implements CategoryClickCallback {
    public final ExploreCourseFragment fragment;

    @Override
    public final void onCategorySelected(int position, String categoryId, String categoryName) {
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("Cat_Name", categoryName));
        this.fragment.analytics.logEvent("Child_Category_Click", bundle);
        if (this.fragment.showAllCourses) {
            this.fragment.selectedCategoryId = categoryId;
            this.fragment.selectedCategoryName = categoryName;
            this.fragment.selectedCategoryPosition = position;
            // Resetting to page 0 makes the reload begin at the first page for the newly picked
            // category.
            this.fragment.pageNumber = 0;
            ExploreCourseFragment.loadCourseListPage(this.fragment);
        }
    }

    public ChildCategoryListener(ExploreCourseFragment exploreCourseFragment) {
        this.fragment = exploreCourseFragment;
    }
}
