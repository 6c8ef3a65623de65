/*
 * Shows content search results on the host ClassAttachSearchActivity once ContentSearchCallback's
 * delay has passed. It first stops the refresh indicator and spinner. Then it either shows a count
 * line and a ContentResultsAdapter over the list, or keeps the placeholder visible with the
 * no-results string.
 */
package com.valmerix.leaderboardgroupchat;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.R;
import com.valmerix.adapter.ContentResultsAdapter;
import com.valmerix.databinding.EmptyStateBinding;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;

final public class ShowContentResultsRunnable implements Runnable {
    /**
     * Gives access to the host activity through the callback's host field.
     */
    final public ContentSearchCallback callback;
    /**
     * Raw list from the response, handed to the adapter as it is.
     */
    final public ArrayList items;
    @Override
    public final void run() {
        ContentSearchCallback ctx = this.callback;
        ((SwipeRefreshLayout) ctx.host.binding.cardView).setRefreshing(false);
        ((EmptyStateBinding) ctx.host.binding.imageView).mainWheel.stopSpinning();
        ((EmptyStateBinding) ctx.host.binding.imageView).mainWheel.setVisibility(View.GONE);
        ArrayList contents = this.items;
        // A non-empty list hides the placeholder; an empty list shows it with the no_results_found
        // string.
        if (contents.size() != 0) {
            // Example: 5 items for the query cells read "Showing 5 docs/videos for: cells", with
            // cells in bold.
            ctx.host.binding.titleText.setText(CommonUtil.Companion.fromHtml("Showing " + contents.size() + " docs/videos for: <b>" + ctx.host.query + "</b>"));
            ctx.host.binding.titleText.setVisibility(View.VISIBLE);
            // A new adapter replaces any earlier results each time a search or refresh completes.
            ContentResultsAdapter mainAdapter = new ContentResultsAdapter(ctx.host, contents, ctx.host.classId);
            ((RecyclerView) ctx.host.binding.subtitleText).setAdapter(mainAdapter);
            ((EmptyStateBinding) ctx.host.binding.imageView).rootLayout.setVisibility(View.GONE);
        }else {
            ((EmptyStateBinding) ctx.host.binding.imageView).rootLayout.setVisibility(View.VISIBLE);
            ((EmptyStateBinding) ctx.host.binding.imageView).noInternetText.setText(R.string.no_results_found);
        }
    }

    public ShowContentResultsRunnable(ContentSearchCallback callback, ArrayList items) {
        this.callback = callback;
        this.items = items;
    }
}
