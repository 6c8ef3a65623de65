/*
 * Scroll listener tied to a SavedDocVidListAdapter and the LinearLayoutManager of its list. After
 * each scroll it reads the layout manager's item count and the last visible item position, and it
 * keeps no state between calls.
 */
package com.valmerix.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final SavedDocVidListAdapter adapter;
    public final LinearLayoutManager layoutManager;

    /**
     * The layout manager must be the one attached to the scrolled list for the positions read
     * below to match it.
     */
    public ScrollListener(SavedDocVidListAdapter savedDocVidListAdapter, LinearLayoutManager linearLayoutManager) {
        this.adapter = savedDocVidListAdapter;
        this.layoutManager = linearLayoutManager;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        linearLayoutManager.getItemCount();
        this.adapter.getClass();
        linearLayoutManager.findLastVisibleItemPosition();
        this.adapter.getClass();
    }
}
