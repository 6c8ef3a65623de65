package com.valmerix.adapter;

import android.view.View;

/**
 * A card of the horizontal test strip (a test, or the closing "view all" tile): the strip's
 * listener gets the card's current position.
 */
public final class HorizontalTestClickListener implements View.OnClickListener {
    public final HorizontalTestAdapter adapter;
    public final HorizontalTestAdapter.HorizontalTestViewHolder holder;

    public HorizontalTestClickListener(HorizontalTestAdapter adapter, HorizontalTestAdapter.HorizontalTestViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        if (position != -1 && adapter.listener != null) {
            adapter.listener.onItemAction(position, view);
        }
    }
}
