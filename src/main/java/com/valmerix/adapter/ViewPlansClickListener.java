package com.valmerix.adapter;

import android.view.View;

/**
 * A bundle's view-plans (or buy-now) button: reported to the adapter's listener with the row.
 */
public final class ViewPlansClickListener implements View.OnClickListener {
    public final BuyTogetherAdapter adapter;
    public final BuyTogetherAdapter.BuyTogetherViewHolder holder;

    public ViewPlansClickListener(BuyTogetherAdapter adapter, BuyTogetherAdapter.BuyTogetherViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemAction(holder.getBindingAdapterPosition(), view);
    }
}
