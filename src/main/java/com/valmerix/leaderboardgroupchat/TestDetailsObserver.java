/*
 * Turns the loaded test details into a three-page leaderboard. Every page gets the same details,
 * plus a result type and a top-or-bottom flag, in its arguments.
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.datamodels.ClassTestDetails;

/**
 * Keeps the test details on the activity and builds its three tabs in the order of tabTitles:
 * top scorers, top accuracy, low performing.
 */
public final class TestDetailsObserver implements Observer<ClassTestDetails> {
    public final TestDetailTableActivity activity;

    public TestDetailsObserver(TestDetailTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(ClassTestDetails details) {
        // The details are stored before the tabs are built, so the activity holds the same details
        // the pages were made from.
        activity.testDetails = details;
        TabPagerAdapter adapter = new TabPagerAdapter(activity.getSupportFragmentManager());
        adapter.addFragment(TestInnerLeaderboardFragment.newInstance(tab(details, "Score", true)), activity.tabTitles[0]);
        adapter.addFragment(TestInnerLeaderboardFragment.newInstance(tab(details, "Accuracy", true)), activity.tabTitles[1]);
        adapter.addFragment(TestInnerLeaderboardFragment.newInstance(tab(details, "Score", false)), activity.tabTitles[2]);
        activity.binding.mViewPager.setAdapter(adapter);
        // Detaching after the first value builds the pager only once, so a later value posted to
        // testDetails is not handled here.
        activity.viewModel.testDetails.removeObserver(this);
    }

    /**
     * For example, tab(details, "Score", false) gives the low-performing page, which is a score
     * list with isTopList false.
     */
    private static Bundle tab(ClassTestDetails details, String resultType, boolean isTopList) {
        Bundle bundle = new Bundle();
        bundle.putString("ResultType", resultType);
        bundle.putBoolean("isTopList", isTopList);
        bundle.putParcelable("ClassTestDetail", details);
        return bundle;
    }
}
