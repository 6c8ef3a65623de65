/*
 * On a true result, removes the second tab of the result pager, fragment and title together, and
 * refreshes the adapter.
 */
package com.valmerix.activity;

import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.callback.BooleanCallback;

import java.util.ArrayList;

public final class ResultItemRemover implements BooleanCallback {
    public final TestResultActivity activity;

    public ResultItemRemover(TestResultActivity testResultActivity) {
        this.activity = testResultActivity;
    }

    @Override
    public final void onResult(Boolean bool) {
        // A false result does nothing, and with fewer than two fragments only the refresh runs.
        if (bool) {
            TabPagerAdapter adapter = this.activity.pagerAdapter;
            ArrayList fragments = adapter.fragments;
            // Drop the second page together with its title.
            if (1 < fragments.size()) {
                fragments.remove(1);
                adapter.titles.remove(1);
            }
            this.activity.pagerAdapter.notifyDataSetChanged();
        }
    }
}
