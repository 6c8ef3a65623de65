package com.valmerix.adapter;

import android.view.View;

/**
 * A row of the content list was tapped: the adapter's listener gets the row's current position.
 */
public final class ContentItemClickListener implements View.OnClickListener {
    public final ContentListAdapter adapter;
    public final ContentListAdapter.ContentViewHolder holder;
    public final int position;

    public ContentItemClickListener(ContentListAdapter adapter, ContentListAdapter.ContentViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        int current = holder.getBindingAdapterPosition();
        adapter.itemClickListener.onItemAction(current != -1 ? current : position, view);
    }
}
