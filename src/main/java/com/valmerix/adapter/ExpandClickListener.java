package com.valmerix.adapter;

import android.view.View;

/**
 * A tap on a question's text in ExpandableTextAdapter does what its "see more" does, while that is
 * shown.
 */
public final class ExpandClickListener implements View.OnClickListener {
    public final ExpandableTextAdapter.ExpandableDescriptionHolder holder;

    public ExpandClickListener(ExpandableTextAdapter.ExpandableDescriptionHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (holder.binding.tvSeeMore.getVisibility() == View.VISIBLE) {
            holder.binding.tvSeeMore.performClick();
        }
    }
}
