package com.valmerix.adapter;

import android.view.View;

/**
 * A tap on an answer's text in ExpandableTextAdapter does what the answer's "see more" does, while
 * that is shown.
 */
public final class BannerViewHolder implements View.OnClickListener {
    public final ExpandableTextAdapter.ExpandableDescriptionHolder holder;

    public BannerViewHolder(ExpandableTextAdapter.ExpandableDescriptionHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (holder.binding.tvSeeMore2.getVisibility() == View.VISIBLE) {
            holder.binding.tvSeeMore2.performClick();
        }
    }
}
