package com.valmerix.adapter;

import android.view.View;

/**
 * A popular course card's tap: reports the card's current position to the adapter's callback.
 */
public final class PopularCourseClickListener implements View.OnClickListener {
    public final PopularCourseAdapter adapter;
    public final PopularCourseAdapter.PopularCourseViewHolder holder;

    public PopularCourseClickListener(PopularCourseAdapter adapter, PopularCourseAdapter.PopularCourseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        if (position != -1 && adapter.callback != null) {
            adapter.callback.onItemAction(position, view);
        }
    }
}
