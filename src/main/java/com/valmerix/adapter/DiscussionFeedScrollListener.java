package com.valmerix.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Paging of the discussion feed: once the last visible row comes within visibleThreshold rows of
 * the end, the feed's listener is asked for the next page, one request at a time (isBusy stays
 * set until the screen has added the page).
 */
public final class DiscussionFeedScrollListener extends RecyclerView.OnScrollListener {
    public final DiscussionFeedAdapter adapter;
    public final LinearLayoutManager layoutManager;

    public DiscussionFeedScrollListener(DiscussionFeedAdapter adapter, LinearLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        adapter.lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        if (!adapter.isBusy && totalItemCount <= adapter.lastVisibleItem + adapter.visibleThreshold) {
            if (adapter.listener != null) {
                adapter.listener.onAction();
            }
            adapter.isBusy = true;
        }
    }
}
