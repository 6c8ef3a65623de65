/*
 * Opens the tapped recommended test. It logs the click, takes the Test at the tapped position from
 * the fragment's recommendedTests and passes that test's id, an empty string and its title to
 * CourseNavigator.openTest.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.callback.ViewCallback;
import com.valmerix.datamodels.Test;
import com.valmerix.util.CourseNavigator;

public final class RecommendedTestClickListener implements ViewCallback {
    public final RecommendedTestFragment fragment;

    @Override
    public final void onItemAction(int position, View view) {
        this.fragment.analytics.logEvent("LearnScr_headerTestScr_recommended_click", null);
        // The position indexes recommendedTests directly, so that list must stay in the same order
        // as the adapter's rows.
        Test test = this.fragment.recommendedTests.get(position);
        CourseNavigator.openTest(this.fragment.activity, test.getTestId(), "", test.getTitle());
    }

    public RecommendedTestClickListener(RecommendedTestFragment recommendedTestFragment) {
        this.fragment = recommendedTestFragment;
    }
}
