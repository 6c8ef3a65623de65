/*
 * Receives the reactive search response for SearchActivity and redraws the activity's lists from
 * it, writing straight into the activity's binding, adapters and lists. A response with categories
 * rebuilds the category grid and empties the course results. A response with only courses fills
 * the course list and a horizontal sub-category row, titled after the query. The scroll position
 * given at construction marks the selected item in whichever list gets configured. Failures and
 * null responses show a toast, and onSubscribe and onComplete do nothing.
 */
package com.valmerix.activity;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.R;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.CategoryItem;
import com.valmerix.datamodels.CategoryResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final
class SearchResultObserver implements Observer<CategoryResponse> {
	public final SearchActivity activity;
	/**
	 * Index passed to b0 on the configured recycler view and stored as the adapter's selected
	 * position.
	 */
	public final int scrollPosition;
	/**
	 * Search text placed into the course title in the courses branch.
	 */
	public final String query;
	public SearchResultObserver(SearchActivity activity, int scrollPosition, String query) {
		this.activity = activity;
		this.scrollPosition = scrollPosition;
		this.query = query;
	}

	@Override
	public void onSubscribe(Disposable d) {
	}

	@Override
	public void onNext(CategoryResponse categoryResponse) {
		SearchActivity searchActivity = activity;
		// A response that is non-null but has neither categories nor courses falls through both
		// branches and leaves the screen unchanged, including the loading layout.
		if (categoryResponse != null) {
			if (categoryResponse.getCategories() != null && categoryResponse.getCategories().size() != 0) {
				searchActivity.binding.contentScrollView.setVisibility(View.VISIBLE);
				if (searchActivity.isSearchMode) {
					searchActivity.binding.loadingLayout.setVisibility(View.GONE);
				}
				GridLayoutManager gridLayoutManager2;
				SearchActivity.SearchCategoryGroup searchCategoryGroup2;
				// This choice looks at the lists as they were before this response, since
				// categoryList is only cleared and refilled further down.
				if (searchActivity.categoryList.size() != 0) {
					gridLayoutManager2 = new GridLayoutManager(searchActivity, 2);
					searchActivity.binding.categoryRecyclerView.setLayoutManager(gridLayoutManager2);
					searchActivity.binding.categoryRecyclerView.b0(scrollPosition);
					searchActivity.categoryAdapter.selectedPosition = scrollPosition;
					searchActivity.categoryAdapter.notifyDataSetChanged();
				} else if (searchActivity.subCategoryList.size() != 0) {
					LinearLayoutManager linearLayoutManager = new LinearLayoutManager(searchActivity);
					// Orientation 0 is LinearLayoutManager.HORIZONTAL, so sub-categories lie in a
					// single row.
					linearLayoutManager.setOrientation(0);
					searchActivity.binding.subCategoryRecyclerView.setLayoutManager(linearLayoutManager);
					searchActivity.binding.subCategoryRecyclerView.b0(scrollPosition);
					searchCategoryGroup2 = searchActivity.subCategoryAdapter;
					searchCategoryGroup2.selectedPosition = scrollPosition;
					searchCategoryGroup2.g();
					searchActivity.binding.titleText.setText(R.string.select_a_sub_category);
				} else {
					searchActivity.binding.titleText.setText(R.string.select_a_sub_category);
				}
				// Each CategoryItem becomes a new Category with the same name, id, icon and link,
				// replacing the previous contents.
				searchActivity.categoryList.clear();
				for (CategoryItem category : categoryResponse.getCategories()) {
					searchActivity.categoryList.add(new Category(category.getName(), category.getId(), category.getIcon(), category.getLink()));
				}
				searchActivity.searchResults.clear();
				searchActivity.courseList.clear();
				searchActivity.binding.searchResultLayout.setVisibility(View.GONE);
				if (searchActivity.courseAdapter != null) {
					searchActivity.courseAdapter.notifyDataSetChanged();
				}
				// After the rebuild the category selection is -1, so no category is marked
				// selected when this branch ends.
				searchActivity.categoryAdapter.selectedPosition = -1;
				searchActivity.categoryAdapter.notifyDataSetChanged();
				gridLayoutManager2 = new GridLayoutManager(searchActivity, 2);
				searchActivity.binding.categoryRecyclerView.setLayoutManager(gridLayoutManager2);
			} else if (categoryResponse.getCourses() != null && categoryResponse.getCourses().size() != 0) {
				if (searchActivity.binding.contentScrollView.getVisibility() == View.GONE) {
					searchActivity.binding.contentScrollView.setVisibility(View.VISIBLE);
				}
				if (searchActivity.isSearchMode) {
					searchActivity.subCategoryAdapter.notifyDataSetChanged();
					searchActivity.binding.loadingLayout.setVisibility(View.GONE);
				}
				LinearLayoutManager linearLayoutManager = new LinearLayoutManager(searchActivity);
				linearLayoutManager.setOrientation(0);
				searchActivity.binding.subCategoryRecyclerView.setLayoutManager(linearLayoutManager);
				searchActivity.binding.subCategoryRecyclerView.b0(scrollPosition);
				SearchActivity.SearchCategoryGroup searchCategoryGroup2 = searchActivity.subCategoryAdapter;
				searchCategoryGroup2.selectedPosition = scrollPosition;
				searchCategoryGroup2.g();
				// The category list is emptied and its adapter told, so category and course
				// results are not held at the same time.
				searchActivity.categoryList.clear();
				if (searchActivity.categoryAdapter != null) {
					searchActivity.categoryAdapter.notifyDataSetChanged();
				}
				// Example: with query "maths" the title is the all string, then " maths ", then
				// the courses string.
				searchActivity.binding.titleText.setText(String.format(searchActivity.getString(R.string.all) + " %s " +
																   searchActivity.getString(R.string.courses), query));
				searchActivity.binding.searchResultLayout.setVisibility(View.GONE);
				searchActivity.binding.noResultLayout.setVisibility(View.GONE);
				searchActivity.binding.searchResultLayout.setVisibility(View.GONE);
				searchActivity.searchResults.clear();
				searchActivity.courseList.clear();
				// The course list is replaced by the response's courses, not appended to.
				searchActivity.courseList.addAll(categoryResponse.getCourses());
				if (searchActivity.courseAdapter != null) {
					searchActivity.courseAdapter.notifyDataSetChanged();
				}
				searchActivity.binding.contentScrollView.scrollTo(0, 0);
			}
		} else {
			Toast.makeText(searchActivity, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onError(Throwable e) {
		// The loading layout is hidden here so a failed request does not leave it showing.
		activity.binding.loadingLayout.setVisibility(View.GONE);
		Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
	}

	@Override
	public void onComplete() {
	}
}
