/*
 * Click listener that switches SearchResultActivity to tab index 3 through its static selectTab.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.activity.SearchResultActivity;

public final class SearchResultClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        SearchResultActivity.selectTab(3);
    }
}
