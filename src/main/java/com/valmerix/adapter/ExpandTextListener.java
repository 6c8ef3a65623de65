/*
 * Runs after the description lays out: it reads the real line count, and for long text collapses
 * the view to 8 lines and shows the read-more control, otherwise hides it.
 */
package com.valmerix.adapter;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * OnGlobalLayoutListener that manages text expansion
 */
public final class ExpandTextListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ExpandableTextAdapter.ExpandableDescriptionHolder holder;

    public ExpandTextListener(ExpandableTextAdapter.ExpandableDescriptionHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onGlobalLayout() {
        // isSeen lets only the first pass for a holder act.
        if (holder.isSeen) {
            holder.isSeen = false;
            TextView tvContent = holder.binding.tvDescription;
            
            // Long texts are collapsed to 8 lines and the expand control is shown
            if (tvContent.getLineCount() > 10) {
                holder.binding.tvReadMore.setVisibility(View.VISIBLE);
                android.animation.ObjectAnimator.ofInt(tvContent, "maxLines", 8).setDuration(0L).start();
            } else {
                holder.binding.tvReadMore.setVisibility(View.GONE);
            }
        }

        // Removed on every call, including when isSeen was false, so it never fires again.
        holder.binding.tvDescription.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
