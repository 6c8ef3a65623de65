/*
 * Handles taps on sub-categories in the grouped list that DividedSubCategoriesResolver builds,
 * reaching the fragment through the resolver. Each tap logs analytics. Only when the fragment's
 * showAllCourses is set does it store the choice and request that category's courses from page 0.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.view.View;

import com.valmerix.callback.CategoryClickCallback;

public final class SubCategoryClickListener implements CategoryClickCallback {

    /* Fields */
    public final DividedSubCategoriesResolver resolver;

    /* Constructors */
    public SubCategoryClickListener(DividedSubCategoriesResolver resolver) {
        this.resolver = resolver;
    }

    /* Methods */
    @Override
    public final void onCategorySelected(int position, String categoryId, String categoryName) {
        ExploreCourseFragment fragment = this.resolver.fragment;
        // The main name is set to "Entrance Exams" whichever sub-category was tapped.
        fragment.selectedMainCategoryName = "Entrance Exams";
        fragment.binding.separator.setVisibility(View.VISIBLE);
        // The resolver sets selectedPosition to -1, so after a grid refresh any real position
        // clears the main-category row.
        if (position != fragment.childCategoryAdapter.selectedPosition) {
            fragment.mainCategories.clear();
            fragment.mainCategoryAdapter.notifyDataSetChanged();
        }

        Bundle b = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("Cat_Name", categoryName));
        fragment.analytics.logEvent("LearnScr_headerCourseScr_exploreAll", b);

        if (fragment.showAllCourses) {
            fragment.selectedCategoryId = categoryId;
            fragment.selectedCategoryName = categoryName;
            fragment.selectedCategoryPosition = position;

            // Paging restarts at the first page for the newly chosen category.
            fragment.pageNumber = 0;
            ExploreCourseFragment.loadCourseListPage(fragment);
        }
    }
}
