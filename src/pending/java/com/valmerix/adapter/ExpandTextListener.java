package com.valmerix.adapter;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * OnGlobalLayoutListener that manages text expansion
 */
public final class ExpandTextListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DescriptionAdapter.ExpandableDescriptionHolder holder;

    public ExpandTextListener(DescriptionAdapter.ExpandableDescriptionHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onGlobalLayout() {
        if (holder.isSeen) {
            holder.isSeen = false;
            TextView tvContent = holder.binding.tvDescription;
            
            // Long texts are collapsed to 8 lines and the expand control is shown
            if (tvContent.getLineCount() > 10) {
                holder.binding.readMoreView.setVisibility(View.VISIBLE);
                androidx.compose.animation.core.l1.k(tvContent, "maxLines", new int[]{8}, 0L);
            } else {
                holder.binding.readMoreView.setVisibility(View.GONE);
            }
        }

        holder.binding.tvDescription.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
