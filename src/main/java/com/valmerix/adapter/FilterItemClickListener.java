package com.valmerix.adapter;

import android.view.View;

/**
 * Passes FilterAdapter row clicks to the owner's callback together with the holder's position and the clicked
 * view.
 */
public final class FilterItemClickListener implements android.view.View.OnClickListener {
    public final FilterAdapter owner;
    public final FilterAdapter.FilterViewHolder holder;
    public FilterItemClickListener(FilterAdapter owner, FilterAdapter.FilterViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        owner.callback.onItemAction(holder.getBindingAdapterPosition(), view);
    }
}
