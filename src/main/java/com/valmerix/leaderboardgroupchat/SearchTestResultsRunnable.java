package com.valmerix.leaderboardgroupchat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.adapter.TestListAdapter;
import com.valmerix.databinding.EmptyStateBinding;
import com.valmerix.datamodels.Test;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;

/**
 * Runs on the main thread after the test search's delay and fills the search screen with the
 * tests found, or shows the no-results text.
 */
public final class SearchTestResultsRunnable implements Runnable {
    public final ClassAttachSearchActivity host;
    public final ArrayList<Test> tests;

    public SearchTestResultsRunnable(ClassAttachSearchActivity host, ArrayList<Test> tests) {
        this.host = host;
        this.tests = tests;
    }

    @Override
    public final void run() {
        ((SwipeRefreshLayout) host.binding.cardView).setRefreshing(false);
        ((EmptyStateBinding) host.binding.imageView).mainWheel.stopSpinning();
        ((EmptyStateBinding) host.binding.imageView).mainWheel.setVisibility(View.GONE);
        if (tests.size() != 0) {
            host.binding.titleText.setText(CommonUtil.Companion.fromHtml("Showing " + tests.size() + " tests for: <b>" + host.query + "</b>"));
            host.binding.titleText.setVisibility(View.VISIBLE);
            ((EmptyStateBinding) host.binding.imageView).rootLayout.setVisibility(View.GONE);
            // Search results show the average score; a tap shares the test into the class.
            ((RecyclerView) host.binding.subtitleText).setAdapter(new TestListAdapter(host, tests, host.classId, false));
        } else {
            ((EmptyStateBinding) host.binding.imageView).rootLayout.setVisibility(View.VISIBLE);
            ((EmptyStateBinding) host.binding.imageView).noInternetText.setText(String.format("No results found for this '%s'. You can try again with a different keyword.", host.query));
        }
    }
}
