/*
 * Handles the list of tests that hold marked questions. On a non-empty answer it replaces the
 * activity's tests and rebuilds testNames, so index 0 is the "All tests" label and index i+1 names
 * test i. It then opens the filter sheet, but only while the activity is still alive.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/**
 * Answer of getMarkedForReviewTestList: the tests holding marked questions fill the screen's test
 * filter (names after "All tests"), then the filter sheet opens.
 */
public final class MarkedTestsResponseResolver extends ResponseResolver<ArrayList<Test>> {
    public final MarkedForReviewActivity outerActivity;

    public MarkedTestsResponseResolver(MarkedForReviewActivity activity, Activity context, String params) {
        super(context, true, "Test_MarkedForReviewTests", params);
        outerActivity = activity;
    }

    @Override
    public void success(ArrayList<Test> response) {
        // An empty or null list keeps the old filter and does not open the sheet.
        if (response == null || response.isEmpty()) {
            return;
        }
        outerActivity.tests.clear();
        outerActivity.tests.addAll(response);
        outerActivity.testNames.clear();
        outerActivity.testNames.add(outerActivity.getString(com.valmerix.R.string.all_tests));
        for (Test test : response) {
            // A test with no name falls back to its title, so there is still one entry per test
            // and the indices stay aligned.
            outerActivity.testNames.add(test.getName() != null ? test.getName() : test.getTitle());
        }
        if (!outerActivity.isFinishing() && !outerActivity.isDestroyed()) {
            MarkedForReviewActivity.showBottomSheet(outerActivity);
        }
    }

    @Override
    public void onError(APIError error) {
    }
}
