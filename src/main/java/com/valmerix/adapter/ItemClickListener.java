/*
 * Forwards a row click to the AttemptedTestAdapter's listener with the holder's binding position,
 * read at click time and -1 when the holder has none.
 */
package com.valmerix.adapter;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final AttemptedTestAdapter.AttemptedTestViewHolder holder;
    public final AttemptedTestAdapter parent;

    public ItemClickListener(AttemptedTestAdapter parent, AttemptedTestAdapter.AttemptedTestViewHolder holder) {
        this.parent = parent;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        parent.listener.onItemClick(holder.getBindingAdapterPosition());
    }
}
