package com.valmerix.fragment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmerix.callback.ViewCallback;

/**
 * Applies the category picked in the Tests tab's filter sheet, searches again and closes the sheet.
 */
public final class TestCategorySelectListener implements ViewCallback {
    public final SearchTestFragment fragment;
    public final BottomSheetDialog dialog;

    public TestCategorySelectListener(SearchTestFragment fragment, BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onItemAction(int position, View view) {
        fragment.analytics.logEvent("SearchScr_test_tab_cat_filter_click", null);
        fragment.setCategoryName(fragment.getCategories().get(position).getTitle());
        fragment.binding.categoryFilterText.setText(fragment.getCategoryName());
        // "All" is searched as an empty category, meaning no filter.
        if (fragment.getCategoryName().equalsIgnoreCase("All"))
            fragment.setCategoryName("");
        fragment.searchTests(fragment.getSearchQuery());
        dialog.dismiss();
    }
}
