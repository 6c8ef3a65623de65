/*
 * Handles a tap in the test list of the All search results: it checks the position against the
 * fragment's testResults, logs the tap with its index and opens that test.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.view.View;

import com.valmerix.callback.ViewCallback;
import com.valmerix.datamodels.Test;
import com.valmerix.util.ContentLauncher;

/**
 * Opens the test tapped in the "All" search results.
 */
public final class TestCallback implements ViewCallback {
    public final SearchAllFragment fragment;

    public TestCallback(SearchAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemAction(int position, View view) {
        // A position outside testResults, for example after the list changed under the tap, is
        // ignored instead of throwing.
        if (position < 0 || position >= fragment.testResults.size())
            return;
        Test test = fragment.testResults.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("Clicked_Index", String.valueOf(position));
        fragment.analytics.logEvent("SearchScr_test_click", bundle);
        ContentLauncher.openTest(fragment.getActivity(), test.getId(), "", test.getCourseId());
    }
}
