package com.valmerix.adapter;

import android.view.View;

/**
 * Hands the tapped test row's position to the search screen's callback.
 */
public final class TestSearchClickListener implements View.OnClickListener {
    public final TestSearchAdapter adapter;
    public final TestSearchAdapter.TestSearchViewHolder viewHolder;

    public TestSearchClickListener(TestSearchAdapter adapter, TestSearchAdapter.TestSearchViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemAction(viewHolder.getAdapterPosition(), v);
    }
}
