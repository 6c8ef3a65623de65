/*
 * Forwards a click on an unattempted-test row to the adapter's listener. The holder's binding
 * adapter position is read at click time, so it reflects where the row is now. It can be
 * RecyclerView.NO_POSITION while an update is still pending.
 */
package com.valmerix.adapter;

import android.view.View;

public final class ListItemClickListener implements View.OnClickListener {
    public final UnattemptedTestAdapter adapter;
    public final UnattemptedTestAdapter.UnattemptedTestViewHolder viewHolder;

    public ListItemClickListener(final UnattemptedTestAdapter adapter, final UnattemptedTestAdapter.UnattemptedTestViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(final View v) {
        adapter.listener.onItemAction(this.viewHolder.getBindingAdapterPosition(), v);
    }
}
