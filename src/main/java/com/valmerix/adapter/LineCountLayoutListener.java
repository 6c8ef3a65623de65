/*
 * Runs once after the next layout of an expandable description and, when the text is longer than 8
 * lines, collapses it to 8 and shows the read-more label; shorter text hides that label.
 */
package com.valmerix.adapter;

import android.view.View;
import android.view.ViewTreeObserver;

public final class LineCountLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    public final ExpandableTextAdapter.ExpandableDescriptionHolder owner;

    public LineCountLayoutListener(ExpandableTextAdapter.ExpandableDescriptionHolder expandabledescriptionholder1)
    {
        owner = expandabledescriptionholder1;
    }

    @Override
    public final void onGlobalLayout()
    {
        // Acts only while owner.isExpanded is set, and clears it; the listener always removes
        // itself, so it fires once.
        if(owner.isExpanded) {
            owner.isExpanded = false;
            if(owner.binding.tvDescription.getLineCount() > 8) {
                owner.binding.tvReadMore.setVisibility(View.VISIBLE);
                android.animation.ObjectAnimator.ofInt(owner.binding.tvDescription, "maxLines", 8).setDuration(0L).start();
            } else {
                owner.binding.tvReadMore.setVisibility(View.GONE);
            }
        }
        owner.binding.tvDescription.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
