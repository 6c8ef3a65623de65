/*
 * Forwards a click on a suggestion row to the adapter's listener. It passes the value of the
 * holder's i() at click time, together with the clicked view.
 */
package com.valmerix.adapter;

import android.view.View;

public final class FeedItemClickListener implements View.OnClickListener {
    public final SuggestionAdapter adapter;
    public final SuggestionAdapter.SuggestionViewHolder viewHolder;

    public FeedItemClickListener(final SuggestionAdapter adapter, final SuggestionAdapter.SuggestionViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(final View v) {
        adapter.listener.onItemAction(this.viewHolder.i(), v);
    }
}
