/*
 * Handles a pick in SearchAllFragment's category filter sheet: it logs the click, stores and shows
 * the chosen category name, reruns the search with the current query, then dismisses the sheet.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.callback.ViewCallback;

public final class CategoryFilterClickListener implements ViewCallback {

    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final SearchAllFragment fragment;

    public CategoryFilterClickListener(SearchAllFragment fragment, com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onItemAction(int index, View view) {
        SearchAllFragment searchFragment = this.fragment;
        searchFragment.analytics.logEvent("SearchScr_all_tab_cat_filter_click", null);
        searchFragment.initialCatName = searchFragment.categoryFilters.get(index).getName();
        searchFragment.binding.tvCategory.setText(searchFragment.initialCatName);
        // "All", in any letter case, still appears in tvCategory but is stored as an empty name,
        // so the search runs with no category; only a specific category resets fallbackSearchDone.
        boolean isAll = searchFragment.initialCatName.equalsIgnoreCase("All");
        if (isAll) {
            searchFragment.initialCatName = "";
        } else {
            searchFragment.fallbackSearchDone = false;
        }

        String query = searchFragment.getQuery();
        String catName = searchFragment.initialCatName;
        searchFragment.search(query, catName);
        this.dialog.dismiss();

    }
}
