package com.valmerix.fragment;

import android.view.View;

import com.valmerix.activity.SearchResultActivity;

/**
 * "View all" of the questions found: switches the search results to the Questions tab (2).
 */
public final class AskQuestionClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        SearchResultActivity.selectTab(2);
    }
}
