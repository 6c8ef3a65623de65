/*
 * Turns a touch on a card into a click only when the finger lifts soon after touching down,
 * measured against the system tap timeout plus 50 ms.
 */
package com.valmerix.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * OnTouchListener for handling touch events on card views
 */
public final class TouchListener implements View.OnTouchListener {
    public final TouchAdapter.TouchViewHolder holder;
    public final TouchAdapter owner;

    public TouchListener(TouchAdapter owner, TouchAdapter.TouchViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();

        // A short press-release counts as a click
        if (action == MotionEvent.ACTION_DOWN) {
            // Stored on the adapter, not the holder, so all rows share one press time.
            owner.touchDownTime = System.currentTimeMillis();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Example: with a tap timeout of 100 ms, a release 150 ms after the press clicks and
            // one at 151 ms does not.
            if (System.currentTimeMillis() - owner.touchDownTime <= ViewConfiguration.getTapTimeout() + 50) {
                holder.binding.cardView.performClick();
            }
        }
        // Returning true consumes every event, so the card gets clicks only through performClick
        // above.
        return true;
    }
}
