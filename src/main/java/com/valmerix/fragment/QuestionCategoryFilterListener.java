/*
 * Handles a tap on a question search category chip: it marks that chip selected, takes its title
 * as the category name, with "All" stored as empty, reruns the search for the current query and
 * redraws the chips.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.callback.ViewCallback;

public final class QuestionCategoryFilterListener implements ViewCallback {
    public final SearchQuestionFragment fragment;
    public QuestionCategoryFilterListener(SearchQuestionFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onItemAction(int position, View view) {
        SearchQuestionFragment fragment = this.fragment;
        String oldCategory = fragment.categoryName;
        // A position of -1 returns before the event is logged or any state changes.
        if(position==-1)
            return;
        fragment.analytics.logEvent("SearchScr_questions_tab_cat_filter_click",null);
        fragment.retryAllowed = true;
        fragment.categoryAdapter.selectedPosition = position;
        fragment.categoryName = fragment.categoryFilters.get(position).getTitle();
        if(fragment.categoryName.equalsIgnoreCase("All"))
            fragment.categoryName = "";

        fragment.searchQuestions(fragment.query);
        fragment.categoryAdapter.refreshList();
    }
}
