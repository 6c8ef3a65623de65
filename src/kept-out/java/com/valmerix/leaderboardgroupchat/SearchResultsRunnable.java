/*
 * Applies a finished test search to the screen of the activity reached through host.this$0. It
 * first clears both loading indicators. It then either shows a results header and a new
 * TestListAdapter over results, or reveals the placeholder with a no-results message that names
 * the query. It reads binding, query and classId from that activity, so those must be set before
 * run is called.
 */
package com.valmerix.leaderboardgroupchat;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.adapter.TestListAdapter;
import com.valmerix.databinding.NoInternetBinding;
import com.valmerix.datamodels.Test;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;

import java.util.ArrayList;

public final class SearchResultsRunnable implements Runnable {

    public final ClassAttachSearchActivity.SearchCallbackHolder host;
    /**
     * Handed straight to the adapter when it has items; an empty list selects the no-results
     * branch instead.
     */
    public final ArrayList<Test> results;

    public SearchResultsRunnable(ClassAttachSearchActivity.SearchCallbackHolder host, ArrayList<Test> results) {
        this.host = host;
        this.results = results;
    }

    @Override
    public final void run() {
        ((SwipeRefreshLayout) host.this$0.binding.refreshLayout).setRefreshing(false);
        ((ProgressWheel) ((NoInternetBinding) host.this$0.binding.placeholder).mainWheel).stopSpinning();
        ((ProgressWheel) ((NoInternetBinding) host.this$0.binding.placeholder).mainWheel).setVisibility(View.GONE);
        if (results.size() != 0) {
            // With 4 results and the query algebra, the header reads Showing 4 tests for: followed
            // by algebra in bold, because the text goes through fromHtml.
            host.this$0.binding.resultsText.setText(CommonUtil.Companion.fromHtml("Showing " + results.size() + " tests for: <b>" + host.this$0.query + "</b>"));
            host.this$0.binding.resultsText.setVisibility(View.VISIBLE);
            ((RelativeLayout) ((NoInternetBinding) host.this$0.binding.placeholder).rootLayout).setVisibility(View.GONE);
            TestListAdapter adapter = new TestListAdapter(host.this$0, results, host.this$0.classId, false);
            ((RecyclerView) host.this$0.binding.recyclerView).setAdapter(adapter);
        } else {
            ((RelativeLayout) ((NoInternetBinding) host.this$0.binding.placeholder).rootLayout).setVisibility(View.VISIBLE);
            ((NoInternetBinding) host.this$0.binding.placeholder).noInternetText.setText(String.format("No results found for this '%s'. You can try again with a different keyword.", host.this$0.query));
        }
    }
}
