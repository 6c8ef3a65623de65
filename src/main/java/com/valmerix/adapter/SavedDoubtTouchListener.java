package com.valmerix.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Touches on a saved doubt's question page: a short tap opens the doubt like a tap on the row;
 * longer touches (scrolling) stay with the page.
 */
public final class SavedDoubtTouchListener implements View.OnTouchListener {
    public final SavedDoubtAdapter adapter;
    public final SavedDoubtAdapter.SavedDoubtViewHolder holder;
    private long downTime;

    public SavedDoubtTouchListener(SavedDoubtAdapter adapter, SavedDoubtAdapter.SavedDoubtViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downTime = System.currentTimeMillis();
        } else if (event.getAction() == MotionEvent.ACTION_UP
                && System.currentTimeMillis() - downTime <= ViewConfiguration.getTapTimeout() + 50) {
            holder.binding.containerView.performClick();
            return true;
        }
        return false;
    }
}
