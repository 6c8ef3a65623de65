/*
 * Expands or collapses one section row in TestActivity when it is clicked. No flag is kept. Each
 * click reads the expandable layout's current visibility, flips it, and swaps the arrow to match.
 */
package com.valmerix.activity;

import android.view.View;

/**
 * Flips one section row between expanded and collapsed and keeps the arrow icon pointing the
 * matching way.
 */
public final class ToggleExpandClickListener implements View.OnClickListener {
    public final TestActivity.SectionAdapter.ViewHolder holder;

    @Override
    public final void onClick(View view) {
        TestActivity.SectionAdapter.ViewHolder holder = this.holder;
        // Any state other than VISIBLE, including INVISIBLE, counts as collapsed and gets
        // expanded.
        if (holder.binding.expandableLayout.getVisibility() == View.VISIBLE) {
            holder.binding.expandableLayout.setVisibility(View.GONE);
            holder.binding.ivArrow.setImageResource(com.valmerix.R.drawable.ic_arrow_dir_down);
        } else {
            holder.binding.expandableLayout.setVisibility(View.VISIBLE);
            holder.binding.ivArrow.setImageResource(com.valmerix.R.drawable.ic_arrow_dir_up);
        }
    }

    public ToggleExpandClickListener(TestActivity.SectionAdapter.ViewHolder holder) {
        this.holder = holder;
    }
}
