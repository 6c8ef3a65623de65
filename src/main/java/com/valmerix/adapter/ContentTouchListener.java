package com.valmerix.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * The answer web view of ExpandableTextAdapter: a short touch (down then up within the tap
 * timeout) counts as a click, as TapClickListener does for the question web view.
 */
public final class ContentTouchListener implements View.OnTouchListener {
    public final ExpandableTextAdapter owner;
    public final ExpandableTextAdapter.ExpandableDescriptionHolder viewHolder;

    public ContentTouchListener(ExpandableTextAdapter owner, ExpandableTextAdapter.ExpandableDescriptionHolder viewHolder) {
        this.owner = owner;
        this.viewHolder = viewHolder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            owner.lastUpdated = System.currentTimeMillis();
        } else if (event.getAction() == MotionEvent.ACTION_UP
                && System.currentTimeMillis() - owner.lastUpdated <= ViewConfiguration.getTapTimeout() + 50) {
            if (viewHolder.binding.clickableView != null) {
                viewHolder.binding.clickableView.performClick();
            }
        }
        return true;
    }
}
