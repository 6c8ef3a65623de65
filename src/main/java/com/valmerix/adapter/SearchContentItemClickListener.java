package com.valmerix.adapter;

import android.view.View;

/**
 * Hands the tapped content row's position to the search screen's callback.
 */
public final class SearchContentItemClickListener implements View.OnClickListener {
    public final SearchContentAdapter adapter;
    public final SearchContentAdapter.ContentViewHolder viewHolder;

    public SearchContentItemClickListener(SearchContentAdapter adapter, SearchContentAdapter.ContentViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // The holder's current position, so it stays right after the list changes.
        adapter.callback.onItemAction(viewHolder.getAdapterPosition(), v);
    }
}
