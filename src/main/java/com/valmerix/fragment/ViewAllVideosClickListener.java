package com.valmerix.fragment;

import android.view.View;

import com.valmerix.activity.SearchResultActivity;

/**
 * The courses header when nothing was found: switches the search results to the Courses tab (0).
 */
public final class ViewAllVideosClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        SearchResultActivity.selectTab(0);
    }
}
