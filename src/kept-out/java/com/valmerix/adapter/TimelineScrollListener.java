/*
 * Asks for more timeline items as the list is scrolled toward its end. On each scroll event the
 * listener refreshes the adapter's item count and compares it with the last visible position. It
 * calls the adapter's callback once, then sets the adapter's loading flag, which suppresses
 * further calls until something clears it.
 */
package com.valmerix.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ActionCallback;

public final class TimelineScrollListener extends RecyclerView.OnScrollListener {
    public final TimelineAdapter timelineAdapter;
    public final LinearLayoutManager layoutManager;

    public TimelineScrollListener(TimelineAdapter timelineAdapter,LinearLayoutManager layoutManager) {
        this.timelineAdapter = timelineAdapter;
        this.layoutManager = layoutManager;
    }
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The value from C() is written into the adapter's field so that the check below and the
        // adapter share it.
        timelineAdapter.totalItemCount = layoutManager.C();
        int lastVisibleItem = layoutManager.U0();
        // Ask for more items once the end of the list is within five items
        if (!timelineAdapter.loading && timelineAdapter.totalItemCount <= lastVisibleItem + 5) {
            ActionCallback callback = timelineAdapter.callback;
            // The loading flag is set only when a callback exists, so with no callback the check
            // repeats on every scroll.
            if (callback != null) {
                callback.onAction();
                timelineAdapter.loading = true;
            }
        }
    }
}
