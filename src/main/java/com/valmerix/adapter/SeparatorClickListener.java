package com.valmerix.adapter;

import android.view.View;

/**
 * The second "see more", under an answer of ExpandableTextAdapter: shows the whole answer text and
 * hides itself.
 */
public final class SeparatorClickListener implements View.OnClickListener {
    public final ExpandableTextAdapter.ExpandableDescriptionHolder holder;

    public SeparatorClickListener(ExpandableTextAdapter.ExpandableDescriptionHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.binding.tvAnswer.setMaxLines(Integer.MAX_VALUE);
        holder.binding.tvSeeMore2.setVisibility(View.GONE);
    }
}
