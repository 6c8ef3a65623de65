package com.valmerix.fragment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmerix.callback.ViewCallback;

/**
 * Applies the category picked in the Docs/Videos tab's filter sheet, searches again and closes the
 * sheet.
 */
public final class CategorySelectListener implements ViewCallback {
    public final SearchContentFragment fragment;
    public final BottomSheetDialog dialog;

    public CategorySelectListener(SearchContentFragment fragment, BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onItemAction(int position, View view) {
        fragment.analytics.logEvent("SearchScr_content_tab_cat_filter_click", null);
        String category = fragment.getCategoryFilters().get(position).getTitle();
        fragment.getBinding().categoryFilterText.setText(category);
        // "All" is searched as an empty category, meaning no filter.
        fragment.setCatName(category.equalsIgnoreCase("All") ? "" : category);
        fragment.searchContent(fragment.getQuery());
        dialog.dismiss();
    }
}
