/*
 * Hands a tapped top educators row to the adapter's callback, which decides what the tap opens,
 * together with the row's position and the tapped view.
 */
package com.valmerix.adapter;

import android.view.View;

public final class TopEducatorClickListener implements View.OnClickListener {
    public final TopEducatorsAdapter.TopCourseViewHolder holder;
    public final TopEducatorsAdapter parent;

    public TopEducatorClickListener(TopEducatorsAdapter topEducatorsAdapter, TopEducatorsAdapter.TopCourseViewHolder topCourseViewHolder) {
        this.parent = topEducatorsAdapter;
        this.holder = topCourseViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The position is read at tap time, so it stays correct after rows above move.
        this.parent.callback.onItemAction(this.holder.getBindingAdapterPosition(), view);
    }
}
