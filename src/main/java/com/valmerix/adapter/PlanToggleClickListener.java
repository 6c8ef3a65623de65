/*
 * Forwards clicks on a ContentPageAdapter page to its listener, reporting position 0 for the
 * adapter's first click.
 */
package com.valmerix.adapter;

import android.view.View;

public final class PlanToggleClickListener implements android.view.View.OnClickListener {
    public final ContentPageAdapter owner;
    public final ContentPageAdapter.PageViewHolder holder;
    public PlanToggleClickListener(ContentPageAdapter owner, ContentPageAdapter.PageViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // isFirstClick lives on the adapter, so all pages share it: the first click on any page
        // reports 0, whichever page was tapped.
        if (owner.isFirstClick) {
            owner.listener.onItemAction(0, v);
            // Cleared after the first click, so every later click uses the holder's position.
            owner.isFirstClick = false;
        } else {
            owner.listener.onItemAction(holder.getBindingAdapterPosition(), v);
        }
    }
}
