/*
 * Synthesizes a click on the holder's clickableView from raw touches. It times the gap between
 * ACTION_DOWN and ACTION_UP through lastUpdated on the owning adapter, which every row's listener
 * shares.
 */
package com.valmerix.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

// Turns a short touch (down then up within the tap timeout) into a click
public final class TapClickListener implements View.OnTouchListener {
    public final ExpandableTextAdapter owner;
    public final ExpandableTextAdapter.ExpandableDescriptionHolder viewHolder;

    public TapClickListener(ExpandableTextAdapter owner, ExpandableTextAdapter.ExpandableDescriptionHolder viewHolder) {
        this.owner = owner;
        this.viewHolder = viewHolder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.owner.lastUpdated = System.currentTimeMillis();
        } else if (event.getAction() == MotionEvent.ACTION_UP &&
                System.currentTimeMillis() - owner.lastUpdated <=
                        ViewConfiguration.getTapTimeout() + 50) {
            // An up within the tap timeout plus 50 ms is a tap: with a 100 ms timeout, an up 150
            // ms after the down clicks and one at 151 ms does not.
            viewHolder.binding.clickableView.performClick();
        }
        // Returning true consumes every event, so the view's own onTouchEvent never runs.
        return true;
    }
}
