/*
 * Takes the explore screen's category list, swaps the loading placeholder for the content, then
 * splits the list by position between the two cards and filteredCategories.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.datamodels.Category;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The explore screen's top categories (GetExploreScreenCategories): the first is the exam group
 * (first card), the second the class group (second card); the rest make the "other categories"
 * grid.
 */
public final class ExploreCategoriesConsumer implements Consumer<ArrayList<Category>> {
    public final ExploreCourseFragment fragment;

    public ExploreCategoriesConsumer(ExploreCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(ArrayList<Category> categories) {
        if (!fragment.isAdded()) return;
        fragment.binding.loadingPlaceholder.setVisibility(View.GONE);
        fragment.binding.contentLayout.setVisibility(View.VISIBLE);
        // The placeholder is already hidden here, so a null list still shows the content, and the
        // cards keep their old text.
        if (categories == null) return;
        fragment.filteredCategories.clear();
        // For example, five categories fill the two cards and add three grid entries; with only
        // one category, the second card is left as it was.
        for (int i = 0; i < categories.size(); i++) {
            Category category = categories.get(i);
            if (i == 0) {
                fragment.examCategoryId = category.getId();
                fragment.binding.tvCategory1.setText(category.getTitle());
            } else if (i == 1) {
                fragment.classCategoryId = category.getId();
                fragment.binding.tvCategory2.setText(category.getTitle());
            } else {
                fragment.filteredCategories.add(category);
            }
        }
        // Copied only while allMainCategories is empty, so later calls keep the first grid that
        // was loaded.
        if (fragment.allMainCategories != null && fragment.allMainCategories.isEmpty())
            fragment.allMainCategories.addAll(fragment.filteredCategories);
    }
}
