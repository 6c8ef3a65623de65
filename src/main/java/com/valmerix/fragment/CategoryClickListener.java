package com.valmerix.fragment;

import android.view.View;

import com.valmerix.activity.SearchResultActivity;
import com.valmerix.callback.ViewCallback;

/**
 * Applies the category picked in the question search results' strip and searches again.
 */
public final class CategoryClickListener implements ViewCallback {
    public final QuestionSearchResultFragment fragment;

    public CategoryClickListener(QuestionSearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemAction(int position, View view) {
        fragment.categoryAdapter.selectedPosition = position;
        fragment.catName = fragment.categories.get(position).getTitle();
        // "All" is searched as an empty category, meaning no filter.
        if (fragment.catName.equalsIgnoreCase("All"))
            fragment.catName = "";
        fragment.categoryAdapter.refreshList();
        fragment.loadSearchResults(SearchResultActivity.query, fragment.cache.getToken());
    }
}
