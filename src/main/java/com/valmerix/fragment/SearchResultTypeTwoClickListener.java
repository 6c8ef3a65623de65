/*
 * Click listener that switches SearchResultActivity to tab index 2 through its static selectTab
 * method.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.activity.SearchResultActivity;

public final class SearchResultTypeTwoClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        SearchResultActivity.selectTab(2);
    }
}
