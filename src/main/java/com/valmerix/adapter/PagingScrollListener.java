/*
 * Asks for the next page of an OtherProfileTimelineAdapter list as the user scrolls. Each scroll
 * stores the item count in the adapter's selectedPosition. If no load is running and that count is
 * at most the last visible position plus visibleThreshold, it calls the adapter's callback and
 * sets loading. Example: 20 items, last visible 16 and threshold 5 give 20 ≤ 21, so it fires.
 */
package com.valmerix.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ActionCallback;

public final class PagingScrollListener extends RecyclerView.OnScrollListener {

    public final LinearLayoutManager layoutManager;
    public final OtherProfileTimelineAdapter adapter;

    public PagingScrollListener(OtherProfileTimelineAdapter adapter, LinearLayoutManager layoutManager) {
        super();
        this.adapter= adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        adapter.selectedPosition = layoutManager.getItemCount();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        // Fire the callback once when the end of the list comes within the threshold
        if (!adapter.loading && adapter.selectedPosition <= lastVisiblePosition + adapter.visibleThreshold) {
            ActionCallback callback = adapter.callback;
            if (callback != null) {
                callback.onAction();
            }
            adapter.loading = true;
        }
    }
}
