/*
 * Narrows the search screen's course results to the category row tapped in a bottom sheet. The row
 * position indexes the fragment's categoryFilterList, whose name and id are copied into the
 * fragment's selection fields before searchCourses reruns the current query, and the sheet is
 * dismissed last.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.R;
import com.valmerix.callback.ViewCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CategoryFilterListener implements ViewCallback {

	public final SearchCourseFragment fragment;
	public final BottomSheetDialog bottomSheet;

	@Override
	public final void onItemAction(int position, View view) {
		SearchCourseFragment searchCourseFragment = fragment;
		searchCourseFragment.analytics.logEvent("SearchScr_course_tab_cat_filter_click", null);
		searchCourseFragment.selectedCategory = searchCourseFragment.categoryFilterList.get(position).getName();
		searchCourseFragment.binding.categoryNameText.setText(searchCourseFragment.selectedCategory);
		// Matching ignores case, so "all" or "ALL" also clear the filter to an empty string; the
		// header still shows the row's own name, and selectedCatName and selectedCatId keep
		// whatever an earlier pick stored.
		if (searchCourseFragment.selectedCategory.equalsIgnoreCase("All")) {
			searchCourseFragment.selectedCategory = "";
		} else {
			searchCourseFragment.binding.viewAllCoursesText.setText(String.format(searchCourseFragment.getString(R.string.view_all_courses_of) + " %s", searchCourseFragment.selectedCategory));
			searchCourseFragment.selectedCatName = searchCourseFragment.selectedCategory;
			searchCourseFragment.selectedCatId = searchCourseFragment.categoryFilterList.get(position).getId();
		}
		// Called only after the selection fields are set, so the search sees the new category.
		searchCourseFragment.searchCourses(searchCourseFragment.searchQuery);
		bottomSheet.dismiss();
	}

	public CategoryFilterListener(SearchCourseFragment fragment, BottomSheetDialog bottomSheet) {
		this.fragment = fragment;
		this.bottomSheet = bottomSheet;
	}
}
