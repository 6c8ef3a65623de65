package com.valmerix.adapter;

import android.view.View;

/**
 * "See more" under a question of ExpandableTextAdapter: shows the whole question text and hides
 * itself.
 */
public final class SeeMoreClickListener implements View.OnClickListener {
    public final ExpandableTextAdapter.ExpandableDescriptionHolder holder;

    public SeeMoreClickListener(ExpandableTextAdapter.ExpandableDescriptionHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.binding.tvQuestion.setMaxLines(Integer.MAX_VALUE);
        holder.binding.tvSeeMore.setVisibility(View.GONE);
    }
}
