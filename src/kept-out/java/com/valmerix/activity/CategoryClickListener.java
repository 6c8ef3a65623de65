/*
 * Handles a tap on a category cell of the search screen's grid. A real category turns the category
 * list into a horizontal row, clears and reloads the sub-categories for its id, marks the cell
 * selected and logs an analytics event with the category title. The id "-1" instead restores the
 * two-column grid and refills the shown list from allCategories.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.R;
import com.valmerix.datamodels.Category;

/**
 * Click listener for category items in the search grid.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final SearchActivity.CategoryAdapter searchActivityRef;
    public final Category category;
    public final SearchActivity.CategoryAdapter.CategoryViewHolder holder;

    public CategoryClickListener(SearchActivity.CategoryAdapter searchActivity, Category category, SearchActivity.CategoryAdapter.CategoryViewHolder holder) {
        this.searchActivityRef = searchActivity;
        this.category = category;
        this.holder = holder;
    }

    @Override
  public void onClick(View v) {
    SearchActivity.CategoryAdapter adapter = searchActivityRef;
    Category category = this.category;
    // "-1" is compared ignoring case, and every other id counts as a selectable category.
    if (!category.getId().equalsIgnoreCase("-1")) {
      SearchActivity.CategoryAdapter.CategoryViewHolder holder = this.holder;
      adapter.activity.selectedCategoryName = adapter.activity.categories.get(holder.f()).getTitle();

      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(adapter.activity);
      // Orientation 0 is LinearLayoutManager's horizontal value, so the list becomes a single
      // scrolling row.
      linearLayoutManager.setOrientation(0);
      adapter.activity.categoryList.setLayoutManager(linearLayoutManager);
      adapter.activity.categoryList.b0(holder.f());
      // The previous category's sub-categories are removed and the adapter notified before
      // loadSubCategories runs, so old entries leave the screen first.
      if (adapter.activity.subCategories.size() > 0) {
        adapter.activity.subCategories.clear();
      }
      adapter.activity.subCategoryAdapter.notifyDataSetChanged();

      adapter.activity.loadSubCategories(category.getId());
      adapter.activity.categoryAdapter.selectedPosition = holder.f();
      adapter.activity.categoryAdapter.notifyDataSetChanged();

      adapter.activity.titleText.setText(R.string.select_a_sub_category);
      Bundle bundle = new Bundle();
      bundle.putString("Cat_Name", adapter.activity.selectedCategoryName);
      adapter.activity.firebaseAnalytics.logEvent("Main_Category_Click", bundle);
    } else {
      GridLayoutManager layoutManager = new GridLayoutManager(adapter.activity, 2);
      adapter.activity.categoryList.setLayoutManager(layoutManager);
      // The contents are replaced in place, so anything holding this same categories list sees the
      // full set.
      adapter.activity.categories.clear();
      adapter.activity.categories.addAll(adapter.activity.allCategories);
      adapter.notifyDataSetChanged();
    }
  }
}
