/*
 * Reacts to a tap on a category in the search screen's category group. It shows the results area
 * and clears old results when the tapped row differs from the adapter's selected position. It logs
 * the category name, then either opens the category through the search-mode helper or loads it in
 * place.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;

import com.valmerix.datamodels.Category;

public final class CategoryClickListener2 implements View.OnClickListener {
    public final SearchActivity.SearchCategoryGroup categoryGroup;
    public final SearchActivity.SearchCategoryGroup.CategoryViewHolder viewHolder;
    public final Category category;

    public CategoryClickListener2(SearchActivity.SearchCategoryGroup searchCategoryGroup, SearchActivity.SearchCategoryGroup.CategoryViewHolder categoryViewHolder, Category category) {
        this.categoryGroup = searchCategoryGroup;
        this.viewHolder = categoryViewHolder;
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        // Only entrance-exam groups overwrite the activity's group name; other groups keep
        // whatever name was set before.
        if (this.categoryGroup.isEntranceExams) {
            this.categoryGroup.searchActivity.categoryGroupName = "Entrance Exams";
        }
        this.categoryGroup.searchActivity.resultsLayout.setVisibility(View.VISIBLE);
        // Results are cleared and the adapter notified only when viewHolder.f() differs from
        // selectedPosition, so tapping the already selected category keeps the current list.
        if (this.viewHolder.f() != this.categoryGroup.searchActivity.categoryAdapter.selectedPosition) {
            this.categoryGroup.searchActivity.categoryResults.clear();
            this.categoryGroup.searchActivity.resultsAdapter.notifyDataSetChanged();
        }
        Bundle bundle = new Bundle();
        bundle.putString("Cat_Name", this.category.getTitle());
        this.categoryGroup.searchActivity.firebaseAnalytics.logEvent("SearchScr_category_click", bundle);
        // In search mode the static helper handles the tap, and the return skips the in-place load
        // below.
        if (this.categoryGroup.searchActivity.searchMode) {
            SearchActivity.openCategoryFromSearch(this.categoryGroup.searchActivity, this.category.getId(), this.category.getTitle(), this.viewHolder.f());
            return;
        }
        SearchActivity searchActivity = this.categoryGroup.searchActivity;
        String id = this.category.getId();
        String title = this.category.getTitle();
        searchActivity.loadCategory(this.viewHolder.f(), id, title);
    }
}
